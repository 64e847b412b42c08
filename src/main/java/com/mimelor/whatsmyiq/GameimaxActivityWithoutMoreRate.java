/*
 * Hosts the Cocos2d-x game and lays a banner-ad layer over it, shrinking the native view so the
 * banner doesn't cover the game and restoring full size when ads are hidden or bought. onCreate
 * stores the activity in the static test1, picks the account and more-apps URL, loads the
 * localized dialog strings and hooks back-press listeners for the four dialog kinds. setupAdmob
 * builds the banner; once it loads, scaleView measures it and sends a scale percentage to native
 * code through AndroidJNI.ScaleMyView, and scaleUpView and scaleDownView switch between full and
 * shrunk sizes. A purchase flag in SharedPreferences, keyed by the package name, is read by
 * setupAdmob, adup, addown and mainScreenTrueG and written by hideAd. Every static method reads
 * test1 or the strings from setLanguage, so onCreate must have run first.
 */
package com.mimelor.whatsmyiq;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.arthisoftlib.AISCommon;
import com.atmarkplant.cocos2dx.jni.AndroidJNI;
import com.easyndk.classes.AndroidNDKHelper;
import com.gameimax.dialog.AISAlertDialog2;
import com.gameimax.dialog.AISDialog2;
import com.gameimax.dialog.AISExitAlertDialog2;
import com.gameimax.dialog.AISHomeDialog;
import com.gameimax.dialog.AISImageDialog2;
import com.gameimax.dialog.AISNewDialog2;
import com.gameimax.dialog.ImageLoader;
import com.mimelor.preschoolIQtestforkids.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Locale;
import java.util.Random;

import org.cocos2dx.lib.AISAdmob;
import org.cocos2dx.lib.Cocos2dxActivity;

public class GameimaxActivityWithoutMoreRate extends Cocos2dxActivity 
{

    /**
     * Account ids compared against ACCOUNT; they choose which more-apps URL string is loaded in
     * onCreate.
     */
    public final int GAMEIMAX=0;
    public final int GAMECASTOR=1;
    public final int MIMELOR=2;
	
	/**
	 * Holds one of GAMEIMAX, GAMECASTOR or MIMELOR, set once in onCreate from the package name.
	 */
	public int ACCOUNT;
    
	/**
	 * Language ids 0..10; these values are what call_multilangG parses and what is saved under the
	 * "language" preference key.
	 */
	private static final int CHINESE = 0;
	
	private static final int FRENCH = 1;
	
	private static final int GERMAN = 2;
	
	private static final int SPANISH = 3;
	
	private static final int RUSSIAN = 4;
	
	private static final int KOREAN = 5;
	
	private static final int JAPANESE = 6;
	
	private static final int DUTCH = 7;
	
	private static final int ARABIC = 8;
	
	private static final int HINDI = 9;
	
	private static final int ENGLISH = 10;
	
	/**
	 * Current language id; setLanguage maps it to string resources, and any value without a branch
	 * falls back to English.
	 */
	private static int LANGUAGE;
	
	/**
	 * The running activity, used by every static method for resources, preferences and
	 * runOnUiThread; it is set as the first step after super.onCreate.
	 */
	public static Activity test1;
	public static boolean isPlayStore;
	public static String moreAppsUrl;
	public static ViewPager pager;
	public static RelativeLayout moreLayout;
	/**Alert dialog text details**/
	public static String message;
	/**
	 * Plain alert dialog rebuilt on each setupDialogWithAd call; it is only shown in the non-exit
	 * branch.
	 */
	static Dialog adDialog;
	protected static AISExitAlertDialog2 exitDialog;
	static String ok;
	static String cancel;
	static String restoreSuccess;
	static String restoreFailed;
	static String purchaseSuccess;
	static String purchaseFailed;
	static String purchaseOk;
	static String alert;
	/**
	 * Single banner shared by the static scaling methods; null until setupAdmob runs and again
	 * after onDestroy releases it.
	 */
	private static AdView admobBannerAdView;
	/**
	 * Percent passed to ScaleMyView when the banner is showing: the share of screen height left
	 * above or below the banner, negated for a top banner, and 0 meaning no shrink is applied.
	 */
	private static float scalePercentage;
	/**
	 * Banner height in pixels from the last scaleView, used as the negative padding in
	 * scaleUpView.
	 */
	private static int adHeight;
	/**
	 * Static although setupAdmob assigns it through this; scaleView and scaleUpView compare it
	 * with Gravity.TOP and Gravity.BOTTOM.
	 */
	private static int gravity;
	/**
	 * When true, scaleDownView does nothing and onAdLoaded keeps the game at full size.
	 */
	protected static boolean isAdHidden;
	/**
	 * One message picked at random from the language's string array by setLanguage and shown by
	 * showAdDialogG.
	 */
	private static String dialogMessage;
	private String AD_UNIT_ID;
	private String deviceId="";
	/**
	 * Full-screen overlay holding the banner; its gravity places the banner, and its padding is
	 * changed by the scale methods.
	 */
	static RelativeLayout rl;
	public CountDownTimer myTimer;
	/**
	 * Where the more-apps button sits; bottom-right by default, changed only through
	 * setMoreGravity.
	 */
	public int hGravity,vGravity;
	public boolean isFromMoreButton;


	/**
	 * Reused by adup and addown to hold the banner's top or bottom alignment rule.
	 */
	private RelativeLayout.LayoutParams lay;


	/**
	 * Records the last showMoreG or hideMoreG request, even when no pager exists yet.
	 */
	public static boolean shouldShow=true;



     /**
      * Whether native code is on its main screen; decides whether back opens the more/exit popup
      * or goes to the game.
      */
     private static boolean isMainScreen=true;

	// The store this build is for: "2" Play Store, "7" a store without banner, any other value Amazon.
	public static String myStore="2";


    @Override
    protected void onCreate(Bundle savedInstanceState){
 
 		super.onCreate(savedInstanceState);

 		// Must come before anything below, since the dialog helpers and setDefaultLanguage read
 		// the static test1.
 		test1=this;
        		
		AISNewDialog2.imageLoader=new ImageLoader(test1);

     	// Lowercased so "GameImax" and "gameimax" match alike.
     	String packName=test1.getPackageName().toLowerCase(Locale.getDefault());

		// Checked in this order; a package name containing neither word counts as MIMELOR.
		if(packName.contains("gameimax"))
			ACCOUNT=GAMEIMAX;
		else if(packName.contains("gamecastor"))
			ACCOUNT=GAMECASTOR;
		else
			ACCOUNT=MIMELOR;

		// Created here but only added to the window in setupAdmob, so scaleUpView can pad it even
		// before a banner exists.
		rl = new RelativeLayout(this);

        AD_UNIT_ID=getString(R.string.admob_id);
        
        hGravity=Gravity.RIGHT;
		vGravity=Gravity.BOTTOM;
        
        // Registers this activity with AndroidNDKHelper so native code can reach its methods by
        // name.
        AndroidNDKHelper.SetNDKReciever(this);

		    // cycles the more-apps pager every few seconds
		    myTimer = new CountDownTimer(3000, 1000) {
		    	
		    	// Ticks are ignored; only the end of each 3000 ms run matters.
		    	public void onTick(long millisUntilFinished) {
		            
		        }

		        public void onFinish() {
		        			// Wraps to the first page after the last: with four images, item 3
		        			// goes to 0, otherwise item n goes to n+1, without animation.
		        			if(pager.getCurrentItem()==AISNewDialog2.moreImagesList.size()-1)
		        				pager.setCurrentItem(0, false);
		        			else
		        				pager.setCurrentItem(pager.getCurrentItem()+1, false);
		        			
		        			// Restarting from onFinish makes the timer loop until something
		        			// cancels it.
		        			myTimer.start();
		        }
		    };

        // Loads ok, cancel, message and the other dialog strings before any listener or native
        // call can show a dialog.
        setDefaultLanguage();
        
        
        // Only the value "2" marks a Play Store build here; isPlayStore then picks between the
        // Play and Amazon URL sets for the account.
        if(myStore.equalsIgnoreCase("2"))
        {
			isPlayStore=true;
		}

		if(isPlayStore)
		{
			if(ACCOUNT==GAMEIMAX)
				moreAppsUrl=getString(org.cocos2dx.lib.R.string.more_play_gameimax);
			else if(ACCOUNT==GAMECASTOR)
				moreAppsUrl=getString(R.string.more_play_gamecastor);
			else
				moreAppsUrl=getString(org.cocos2dx.lib.R.string.more_play_mimelor);
		}
		else
		{
			if(ACCOUNT==GAMEIMAX)
				moreAppsUrl=getString(org.cocos2dx.lib.R.string.more_amazon_gameimax);
			else if(ACCOUNT==GAMECASTOR)
				moreAppsUrl=getString(R.string.more_amazon_gamecastor);
			else
				moreAppsUrl=getString(org.cocos2dx.lib.R.string.more_amazon_mimelor);
		}
		


        // Each dialog kind has its own moreAdType number (alert 1, image 2, this one 3, home 4); a
        // listener acts only when its own kind is the current moreAdType.
        AISDialog2.setOnDialogBackPressedListener(new AISDialog2.OnDialogBackPressedListener() {
			@Override
			public void onDialogBackPressed(boolean shouldShowExitDialog) {
				// The exit dialog follows only when the dialog asked for it and was not opened
				// from the more button; either way the game is shrunk back under the banner and
				// the flag cleared.
				if(AISNewDialog2.moreAdType==3)
				{
					if(shouldShowExitDialog)
					{

						if(!isFromMoreButton)
							setupDialogWithAd(message,true);
					}

				}
				
				scaleDownView();
				isFromMoreButton=false;
			}
        	
        });
        
        // Same rule as the listener above, for moreAdType 2.
        AISImageDialog2.setOnImageBackPressedListener(new AISImageDialog2.OnImageBackPressedListener() {
			@Override
			public void onImageBackPressed(boolean shouldShowExitDialog) {
				if(AISNewDialog2.moreAdType==2)
				{
					if(shouldShowExitDialog)
					{

						if(!isFromMoreButton)
							setupDialogWithAd(message, true);
					}
				}
				scaleDownView();
				isFromMoreButton=false;
			}
		});
        
        // Same rule for moreAdType 1.
        AISAlertDialog2.setOnAlertBackPressedListener(new AISAlertDialog2.OnAlertBackPressedListener() {
			@Override
			public void onAlertBackPressed(boolean shouldShowExitDialog) {
				
				if(AISNewDialog2.moreAdType==1)
				{
					if(shouldShowExitDialog)
					{

						if(!isFromMoreButton)
							setupDialogWithAd(message,true);
					}
				}
				scaleDownView();
				isFromMoreButton=false;
			}
		});
        
        
        // Same rule for moreAdType 4.
        AISHomeDialog.setOnHomeDialogBackPressedListener(new AISHomeDialog.OnHomeDialogBackPressedListener() {
			@Override
			public void onHomeDialogBackPressed(boolean shouldShowExitDialog) {
				
				if(AISNewDialog2.moreAdType==4)
				{
					if(shouldShowExitDialog)
					{

						if(!isFromMoreButton)
							setupDialogWithAd(message,true);
					}
				}
				scaleDownView();
				isFromMoreButton=false;
			}
		});
        
		
		
 	}
    
    /**
     * Builds the banner once ads are allowed: store "7" builds and buyers of ad removal get no
     * banner. gravity places it at top or bottom and feeds the sign of the scale percentage.
     */
    public void setupAdmob(int gravity)
    {
    	if(!myStore.equalsIgnoreCase("7") && !checkAd())
    	{
    		
    		this.gravity=gravity;
    		// When that store app is on the device, its test-device id is added so requests from
    		// it are marked as test requests; otherwise deviceId stays "".
    		if(isAISStoreInstalled())
    			deviceId=AISAdmob.getTestDeviceId(test1);
        	try{
    			admobBannerAdView = new AdView(this);
    			admobBannerAdView.setAdSize(AdSize.SMART_BANNER);
    			admobBannerAdView.setAdUnitId(AD_UNIT_ID);
    			
    			// The overlay's gravity, not the banner's layout params, decides where the banner
    			// sits until adup or addown set explicit rules.
    			rl.setGravity(gravity);
    			
    			LayoutParams lay = new LayoutParams(
    					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT                    					);
    			
    			AdRequest adRequest = new AdRequest.Builder()
    	        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
    	        .addTestDevice(deviceId)
    	        .build();
    			
    			// The listener is attached after loadAd; it handles later loads and refreshes too.
    			admobBannerAdView.loadAd(adRequest);
    			admobBannerAdView.setAdListener(new AdListener(){
    				

    				@Override
    				public void onAdLoaded() {
    					super.onAdLoaded();
    					
    					// The banner is added only on its first successful load, so later
    					// refreshes don't add it twice.
    					if(rl.getChildCount()==0)
    					{

    						rl.addView(admobBannerAdView,new LayoutParams(
    									LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT								
    								));
    						
    						// Posted so the banner has been laid out and getHeight is real before
    						// scaleView measures it.
    						admobBannerAdView.post(new Runnable() 
    				    	{
    							@Override
    							public void run() 
    							{

    								// A full-screen ad showing or a hidden banner keeps the game
    								// at full size; otherwise the game shrinks to sit beside the
    								// banner.
    								if(Cocos2dxActivity.isAdShowing || isAdHidden)
    									scaleUpView();
    								else
    									scaleDownView();
    							}
    				    	});
    						
    					}
    					rl.invalidate();

    				}
    			}
    					);
    			// Overlays the full-screen layer on top of the game view; any exception in
    			// building the banner is only printed.
    			addContentView(rl,lay);
    		}
    		catch(Exception e)
    		{
    			e.printStackTrace();
    		}
        	
    	}
	}
    
    

    /**
     * Hide the ads and rescale the native view to full size.
     */
    public static void hideAd()
    {
    	
		// The flag is saved first so checkAd reports the purchase even if the banner is absent.
		SharedPreferences sp = test1.getSharedPreferences(test1.getPackageName(),MODE_PRIVATE);
		sp.edit().putBoolean("isAdPurchased", true).commit();
    	if(admobBannerAdView!=null)
    	{
    		admobBannerAdView.setVisibility(View.GONE);
    		admobBannerAdView.destroy();
    	}
    	// "100" returns the native view to full size, and scalePercentage 0 marks that no shrink
    	// is in effect.
    	AndroidJNI.ScaleMyView(String.valueOf(100));
    	scalePercentage=0;
    }

    /**
     * True once ads were bought: reads the flag that hideAd stores.
     */
    static boolean checkAd()
    {
    	// Same preference file as hideAd; a missing key reads as false, so ads show until the flag
    	// is written.
    	SharedPreferences sp = test1.getSharedPreferences(test1.getPackageName(),MODE_PRIVATE);
    	return sp.getBoolean("isAdPurchased", false);
    }
    
    /**
     * Used to find out if the AIS store app is installed on device.
     * @return
     */
    boolean isAISStoreInstalled()
    {
    	boolean installed=false;
    	String pkg="com.gameimax.gameimaxStore";
		try
		{
		    // Throws NameNotFoundException when the package is absent, which is how false is
		    // reached.
		    getPackageManager().getApplicationInfo(pkg, 0);
		    installed= true;
		}
		catch (PackageManager.NameNotFoundException e)
		{
		    installed= false;
		    e.printStackTrace();
		}
		return installed;
    }
    
    /**
     * Scale the given view according to its actual height. 
     * i.e whether the view is taking actual 50px of space or some other space.
     * @param view
     */
    static void scaleView(View view)
    {
    	// A null view leaves scalePercentage and adHeight as they were.
    	if(view!=null)
        {
    		Log.e("adHeight", view.getHeight()+" asd");
    		float scalePer;
    		AISCommon aisCommon=new AISCommon(test1);
    		int[] screenSize=aisCommon.getScreenSizeInPixels();

    		// Integer arithmetic truncates before the float store: screen 1920 px and banner 150
    		// px give (1770*100)/1920 = 177000/1920 = 92.
    		scalePer=((screenSize[1]-view.getHeight())*100)/screenSize[1];

    		// A top banner makes the value negative, e.g. 92 becomes -92, which the native side
    		// receives as is.
    		if(gravity==Gravity.TOP)
    			scalePer*=-1;

    		Log.e("Scale Percentage:",scalePer+"");
    		scalePercentage=scalePer;
    		
    		adHeight=view.getHeight();
    		// Sends the shrink straight away; scaleUpView then overrides it with "100" when full
    		// size is wanted.
    		AndroidJNI.ScaleMyView(String.valueOf(scalePer));
        }
    }
    
    //load the saved language
	public void setDefaultLanguage() 
	{
		// The value defaults to ENGLISH when nothing was ever saved.
		SharedPreferences sp = test1.getSharedPreferences(test1.getPackageName(), MODE_PRIVATE);
		// Stored values use the language constants 0..10.
		LANGUAGE=sp.getInt("language", ENGLISH);

		setLanguage();
		
	}
	
	//for language
	
    public static void call_multilangG(String var_lang)
    {
    	// The string must hold an integer, or parseInt throws NumberFormatException before
    	// anything is saved; numbers with no language branch give English.
    	LANGUAGE=Integer.parseInt(var_lang);
    	SharedPreferences sp=test1.getSharedPreferences(test1.getPackageName(),MODE_PRIVATE);
    	// Saved before setLanguage so setDefaultLanguage restores the same language on the next
    	// launch.
    	sp.edit().putInt("language", LANGUAGE).commit();
    	
    	setLanguage();
    }

    /**
     * Only stores the two values; nothing here moves any view.
     */
    public void setMoreGravity(int hGrav,int vGrav)
    {
    	hGravity=hGrav;
    	vGravity=vGrav;
    }
    
    void setupLocalNotification()
    {
    }
    
   
    //shows the exit dialog, or a plain alert dialog with the given text
    public static void setupDialogWithAd(final String msg,final boolean isExitDialog)
    {

    	// These four strings come from setLanguage, so it must have run before any dialog is
    	// requested.
    	Log.e("alert", alert);
    	Log.e("message", message);
    	Log.e("ok", ok);
    	Log.e("cancel", cancel);
    	
    	
    	
    	// Dialogs must be built on the UI thread, since native code can call this from its own
    	// thread.
    	test1.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Built in both branches, but in the exit branch it is never shown.
				adDialog=new Dialog(test1);
				adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				adDialog.getWindow().getAttributes().windowAnimations=R.style.AlertAnimation;
				adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				
				// The exit dialog always shows the static message; msg is used only by the plain
				// alert below.
				if(isExitDialog)
				{
					// Created once per activity and reused; onDestroy drops it, so a recreated
					// activity builds its own.
					if(exitDialog==null)
						exitDialog=new AISExitAlertDialog2(test1);

					exitDialog.showDialog(alert,message,ok,cancel);
				}
				else 
				{
					
					// Plain alert: OK only dismisses the dialog, Cancel is hidden, the title and
					// buttons take the dark colour, and the dialog's ad area is hidden.
					adDialog.setContentView(R.layout.dialog_alert);
					
					adDialog.findViewById(R.id.alertLayout).setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
					adDialog.findViewById(R.id.alertLayout).setBackgroundColor(Color.parseColor("#000000"));
					
					// Looked up in the library's id set, unlike the other views in this layout.
					LinearLayout adLayout=adDialog.findViewById(org.cocos2dx.lib.R.id.adLayout);

					
					((TextView)adDialog.findViewById(R.id.alertOk)).setText(ok);
					adDialog.findViewById(R.id.alertOk).setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							adDialog.dismiss();
						}
					});
					((TextView)adDialog.findViewById(R.id.alertCancel)).setText(cancel);
					adDialog.findViewById(R.id.alertCancel).setVisibility(View.GONE);
					adDialog.findViewById(R.id.alertTitle).setBackgroundColor(Color.parseColor("#000000"));
					adDialog.findViewById(R.id.alertTitle).setBackgroundColor(Color.parseColor("#123456"));
					((TextView)adDialog.findViewById(R.id.alertDesc)).setTextColor(Color.parseColor("#FFFFFF"));
					adDialog.findViewById(R.id.alertOk).setBackgroundColor(Color.parseColor("#123456"));
					adDialog.findViewById(R.id.alertCancel).setBackgroundColor(Color.parseColor("#123456"));
				
				try
        			{
        				((TextView)adDialog.findViewById(R.id.alertTitle)).setText(alert);
        				adDialog.findViewById(R.id.alertDesc).setVisibility(View.VISIBLE);
        				((TextView)adDialog.findViewById(R.id.alertDesc)).setText(msg);
        				adLayout.setVisibility(View.GONE);
        				adLayout.invalidate();
        				
        			}catch(Exception e)
        			{
        				e.printStackTrace();
        			}
				
				adDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					
					@Override
					public void onDismiss(DialogInterface arg0) {
					}
				});
				
				
				// The width is 300 dp plus 20 px: at density 2.0 that is 600 + 20 = 620 px, with
				// height wrapping its content.
				DisplayMetrics displayMetrics = test1.getResources().getDisplayMetrics();
				int dpAsPixels;
				dpAsPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, displayMetrics);
				dpAsPixels+=20;
				
				adDialog.findViewById(R.id.alertLayout).setLayoutParams(new FrameLayout.LayoutParams(dpAsPixels, LayoutParams.WRAP_CONTENT));
				
				adDialog.show();
				}
				
			}
		});

    	
    }

    //get msg args according to language
    public static void setLanguage()
    {
    	String arr[]=null;
    	if(LANGUAGE==ENGLISH)
    	{
    		alert=test1.getString(org.cocos2dx.lib.R.string.alert_english);
			message=test1.getString(org.cocos2dx.lib.R.string.message_english);
			ok = test1.getString(org.cocos2dx.lib.R.string.ok_english);
			cancel = test1.getString(org.cocos2dx.lib.R.string.cancel_english);
			restoreSuccess=test1.getString(org.cocos2dx.lib.R.string.restore_success_english);
			restoreFailed=test1.getString(org.cocos2dx.lib.R.string.restore_failed_english);
			purchaseSuccess=test1.getString(org.cocos2dx.lib.R.string.purchase_success_english);
			purchaseFailed=test1.getString(org.cocos2dx.lib.R.string.purchase_failed_english);
			purchaseOk=test1.getString(org.cocos2dx.lib.R.string.purchase_ok_english);
			arr=test1.getResources().getStringArray(R.array.message_english);
			
    	}
    	else if(LANGUAGE==SPANISH)
    	{
    		alert=test1.getString(org.cocos2dx.lib.R.string.alert_spanish);
			message=test1.getString(org.cocos2dx.lib.R.string.message_spanish);
			ok = test1.getString(org.cocos2dx.lib.R.string.ok_spanish);
			cancel = test1.getString(org.cocos2dx.lib.R.string.cancel_spanish);
			restoreSuccess=test1.getString(org.cocos2dx.lib.R.string.restore_success_spanish);
			restoreFailed=test1.getString(org.cocos2dx.lib.R.string.restore_failed_spanish);
			purchaseSuccess=test1.getString(org.cocos2dx.lib.R.string.purchase_success_spanish);
			purchaseFailed=test1.getString(org.cocos2dx.lib.R.string.purchase_failed_spanish);
			purchaseOk=test1.getString(org.cocos2dx.lib.R.string.purchase_ok_spanish);
			arr=test1.getResources().getStringArray(R.array.message_spanish);
    	}
    	
    	else if(LANGUAGE==RUSSIAN)
    	{
    		alert=test1.getString(org.cocos2dx.lib.R.string.alert_russian);
			message=test1.getString(org.cocos2dx.lib.R.string.message_russian);
			ok = test1.getString(org.cocos2dx.lib.R.string.ok_russian);
			cancel = test1.getString(org.cocos2dx.lib.R.string.cancel_russian);
			restoreSuccess=test1.getString(org.cocos2dx.lib.R.string.restore_success_russian);
			restoreFailed=test1.getString(org.cocos2dx.lib.R.string.restore_failed_russian);
			purchaseSuccess=test1.getString(org.cocos2dx.lib.R.string.purchase_success_russian);
			purchaseFailed=test1.getString(org.cocos2dx.lib.R.string.purchase_failed_russian);
			purchaseOk=test1.getString(org.cocos2dx.lib.R.string.purchase_ok_russian);
			arr=test1.getResources().getStringArray(R.array.message_russian);
    	}
    	else if(LANGUAGE==JAPANESE)
    	{
    		alert=test1.getString(org.cocos2dx.lib.R.string.alert_japanese);
			message=test1.getString(org.cocos2dx.lib.R.string.message_japanese);
			ok = test1.getString(org.cocos2dx.lib.R.string.ok_japanese);
			cancel = test1.getString(org.cocos2dx.lib.R.string.cancel_japanese);
			restoreSuccess=test1.getString(org.cocos2dx.lib.R.string.restore_success_japanese);
			restoreFailed=test1.getString(org.cocos2dx.lib.R.string.restore_failed_japanese);
			purchaseSuccess=test1.getString(org.cocos2dx.lib.R.string.purchase_success_japanese);
			purchaseFailed=test1.getString(org.cocos2dx.lib.R.string.purchase_failed_japanese);
			purchaseOk=test1.getString(org.cocos2dx.lib.R.string.purchase_ok_japanese);
			arr=test1.getResources().getStringArray(R.array.message_japanese);
    	}
    	else if(LANGUAGE==CHINESE)
    	{
    		alert=test1.getString(org.cocos2dx.lib.R.string.alert_chinese);
			message=test1.getString(org.cocos2dx.lib.R.string.message_chinese);
			ok = test1.getString(org.cocos2dx.lib.R.string.ok_chinese);
			cancel = test1.getString(org.cocos2dx.lib.R.string.cancel_chinese);
			restoreSuccess=test1.getString(org.cocos2dx.lib.R.string.restore_success_chinese);
			restoreFailed=test1.getString(org.cocos2dx.lib.R.string.restore_failed_chinese);
			purchaseSuccess=test1.getString(org.cocos2dx.lib.R.string.purchase_success_chinese);
			purchaseFailed=test1.getString(org.cocos2dx.lib.R.string.purchase_failed_chinese);
			purchaseOk=test1.getString(org.cocos2dx.lib.R.string.purchase_ok_chinese);
			arr=test1.getResources().getStringArray(R.array.message_chinese);
    	}
    	else if(LANGUAGE==HINDI)
    	{
    		alert=test1.getString(org.cocos2dx.lib.R.string.alert_hindi);
			message=test1.getString(org.cocos2dx.lib.R.string.message_hindi);
			ok = test1.getString(org.cocos2dx.lib.R.string.ok_hindi);
			cancel = test1.getString(org.cocos2dx.lib.R.string.cancel_hindi);
			restoreSuccess=test1.getString(org.cocos2dx.lib.R.string.restore_success_hindi);
			restoreFailed=test1.getString(org.cocos2dx.lib.R.string.restore_failed_hindi);
			purchaseSuccess=test1.getString(org.cocos2dx.lib.R.string.purchase_success_hindi);
			purchaseFailed=test1.getString(org.cocos2dx.lib.R.string.purchase_failed_hindi);
			purchaseOk=test1.getString(org.cocos2dx.lib.R.string.purchase_ok_hindi);
			arr=test1.getResources().getStringArray(R.array.message_hindi);
    	}
    	else if(LANGUAGE==KOREAN)
    	{
    		alert=test1.getString(org.cocos2dx.lib.R.string.alert_korean);
			message=test1.getString(org.cocos2dx.lib.R.string.message_korean);
			ok = test1.getString(org.cocos2dx.lib.R.string.ok_korean);
			cancel = test1.getString(org.cocos2dx.lib.R.string.cancel_korean);
			restoreSuccess=test1.getString(org.cocos2dx.lib.R.string.restore_success_korean);
			restoreFailed=test1.getString(org.cocos2dx.lib.R.string.restore_failed_korean);
			purchaseSuccess=test1.getString(org.cocos2dx.lib.R.string.purchase_success_korean);
			purchaseFailed=test1.getString(org.cocos2dx.lib.R.string.purchase_failed_korean);
			purchaseOk=test1.getString(org.cocos2dx.lib.R.string.purchase_ok_korean);
			arr=test1.getResources().getStringArray(R.array.message_koriean);
    	}
    	else if(LANGUAGE==FRENCH)
    	{
    		alert=test1.getString(org.cocos2dx.lib.R.string.alert_french);
			message=test1.getString(org.cocos2dx.lib.R.string.message_french);
			ok = test1.getString(org.cocos2dx.lib.R.string.ok_french);
			cancel = test1.getString(org.cocos2dx.lib.R.string.cancel_french);
			restoreSuccess=test1.getString(org.cocos2dx.lib.R.string.restore_success_french);
			restoreFailed=test1.getString(org.cocos2dx.lib.R.string.restore_failed_french);
			purchaseSuccess=test1.getString(org.cocos2dx.lib.R.string.purchase_success_french);
			purchaseFailed=test1.getString(org.cocos2dx.lib.R.string.purchase_failed_french);
			purchaseOk=test1.getString(org.cocos2dx.lib.R.string.purchase_ok_french);
			arr=test1.getResources().getStringArray(R.array.message_french);
    	}
    	else if(LANGUAGE==GERMAN)
    	{
    		alert=test1.getString(org.cocos2dx.lib.R.string.alert_german);
			message=test1.getString(org.cocos2dx.lib.R.string.message_german);
			ok = test1.getString(org.cocos2dx.lib.R.string.ok_german);
			cancel = test1.getString(org.cocos2dx.lib.R.string.cancel_german);
			restoreSuccess=test1.getString(org.cocos2dx.lib.R.string.restore_success_german);
			restoreFailed=test1.getString(org.cocos2dx.lib.R.string.restore_failed_german);
			purchaseSuccess=test1.getString(org.cocos2dx.lib.R.string.purchase_success_german);
			purchaseFailed=test1.getString(org.cocos2dx.lib.R.string.purchase_failed_german);
			purchaseOk=test1.getString(org.cocos2dx.lib.R.string.purchase_ok_german);
			arr=test1.getResources().getStringArray(R.array.message_german);
    	}
    	else if(LANGUAGE==ARABIC)
    	{
    		alert=test1.getString(org.cocos2dx.lib.R.string.alert_arabic);
			message=test1.getString(org.cocos2dx.lib.R.string.message_arabic);
			ok = test1.getString(org.cocos2dx.lib.R.string.ok_arabic);
			cancel = test1.getString(org.cocos2dx.lib.R.string.cancel_arabic);
			restoreSuccess=test1.getString(org.cocos2dx.lib.R.string.restore_success_arabic);
			restoreFailed=test1.getString(org.cocos2dx.lib.R.string.restore_failed_arabic);
			purchaseSuccess=test1.getString(org.cocos2dx.lib.R.string.purchase_success_arabic);
			purchaseFailed=test1.getString(org.cocos2dx.lib.R.string.purchase_failed_arabic);
			purchaseOk=test1.getString(org.cocos2dx.lib.R.string.purchase_ok_arabic);
			arr=test1.getResources().getStringArray(R.array.message_arabic);
    	}
    	else if(LANGUAGE==DUTCH)
    	{
    		alert=test1.getString(org.cocos2dx.lib.R.string.alert_dutch);
			message=test1.getString(org.cocos2dx.lib.R.string.message_dutch);
			ok = test1.getString(org.cocos2dx.lib.R.string.ok_dutch);
			cancel = test1.getString(org.cocos2dx.lib.R.string.cancel_dutch);
			restoreSuccess=test1.getString(org.cocos2dx.lib.R.string.restore_success_dutch);
			restoreFailed=test1.getString(org.cocos2dx.lib.R.string.restore_failed_dutch);
			purchaseSuccess=test1.getString(org.cocos2dx.lib.R.string.purchase_success_dutch);
			purchaseFailed=test1.getString(org.cocos2dx.lib.R.string.purchase_failed_dutch);
			purchaseOk=test1.getString(org.cocos2dx.lib.R.string.purchase_ok_dutch);
			arr=test1.getResources().getStringArray(R.array.message_dutch);
    	}
    	else
    	{
    		alert=test1.getString(org.cocos2dx.lib.R.string.alert_english);
			message=test1.getString(org.cocos2dx.lib.R.string.message_english);
			ok = test1.getString(org.cocos2dx.lib.R.string.ok_english);
			cancel = test1.getString(org.cocos2dx.lib.R.string.cancel_english);
			restoreSuccess=test1.getString(org.cocos2dx.lib.R.string.restore_success_english);
			restoreFailed=test1.getString(org.cocos2dx.lib.R.string.restore_failed_english);
			purchaseSuccess=test1.getString(org.cocos2dx.lib.R.string.purchase_success_english);
			purchaseFailed=test1.getString(org.cocos2dx.lib.R.string.purchase_failed_english);
			purchaseOk=test1.getString(org.cocos2dx.lib.R.string.purchase_ok_english);
			arr=test1.getResources().getStringArray(R.array.message_english);
    	}

    	// Picks one entry at random on each call; an empty array would make nextInt throw
    	// IllegalArgumentException.
    	dialogMessage=arr[new Random().nextInt(arr.length)];
    	
    	
    	
    }
    
    
    
    
     
     /**
      * Called from c++ to show the more-apps pager
      */
     public static Object showMoreG()
     {
    	 Log.e("shouldShow: show", shouldShow+"");
    	 shouldShow=true;

    	 if(pager==null)
         {
        	
         }
         else
         {
	 		test1.runOnUiThread(new Runnable() 
	 		{
	
				@Override
				public void run() 
				{
					// Checked again on the UI thread because the pager may change between posting
					// and running.
					if(pager!=null)
					{
						pager.setVisibility(View.VISIBLE);
						pager.setCurrentItem(0);
						moreLayout.invalidate();
					}
				}
			});
         }
    	 
    	 return test1;
     }
     
     /**
      * Called from c++ to hide the more-apps pager
      */
     public static Object hideMoreG()
     {
    	 Log.e("shouldShow: hide", shouldShow+" asdasdasd");
    	 shouldShow=false;

    	 if(pager==null)
         {
        
         }
         else
         {
	 		test1.runOnUiThread(new Runnable() 
	 		{
	
				@Override
				public void run() 
				{
					if(pager!=null)
					{
						pager.setVisibility(View.INVISIBLE);
						moreLayout.invalidate();
					}
				}
			});
         }
    	 return test1;
     }
     
   //methods for scaling

     public void adhide()
     {
    	 Log.e("aaaaa", "ad hide");
    	 
    	 runOnUiThread(new Runnable() {

				@Override
				public void run() 
				{
					try
					{
						isAdHidden=true;
						scaleUpView();
					}catch(Exception e)
					{
						e.printStackTrace();
					}
				}
			});
     }
     /**
      * Clears the hidden flag first, since scaleDownView does nothing while it is set.
      */
     public void adshow()
     {
    	
    	 Log.e("aaaaa", "adshow");
    	 
    	 runOnUiThread(new Runnable() {
				
    		 @Override
				public void run() {
					
					try
					{
						isAdHidden=false;
						scaleDownView();
						}catch(Exception e)
						{
							e.printStackTrace();
						}
					
				}
			});
     }
     /**
      * Pins the banner to the top of the overlay and shows it, unless no banner exists or ad
      * removal was bought.
      */
     public void adup()
     {
    	 Log.e("aaaaa", "adup");
    	 runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					lay = new LayoutParams(
                					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT								
            					);
    					lay.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
    					if(admobBannerAdView!=null && !checkAd())
    					{
    						admobBannerAdView.setVisibility(View.VISIBLE);
    						admobBannerAdView.setLayoutParams(lay);
    					}
				}
				
			});
     }
     /**
      * Same as adup but pins the banner to the bottom.
      */
     public void addown()
     {
    	 Log.e("bbbbb", "addown");
    	 runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					
					lay = new LayoutParams(
                					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT								
            					);
					lay.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
					if(admobBannerAdView!=null && !checkAd())
					{
						admobBannerAdView.setVisibility(View.VISIBLE);
						admobBannerAdView.setLayoutParams(lay);
					}
				}
			});
     }

     /**
      * Called when the c++ main screen is created
      */
	  public static Object mainScreenTrueG()
	  {

		  isMainScreen=true;
		  Log.e("mainScreenTrueG", isMainScreen+"");
		  if(checkAd()) {
			 
		  }
		  else{
			  try{
			  if(AISNewDialog2.getHomeStatus())
			  {
				  AISNewDialog2.showHomeAd();
				  scaleUpView();
			  }

			  }catch (Exception e) {
					e.printStackTrace();
				}
			  
		  }
		  return test1;
	  }

     /**
      * Leaves the main screen state so back presses go to the game's own handler.
      */
     public static Object mainScreenFalseG()
     {
    	 isMainScreen = false;
    	 return test1;

    }
     
     @Override
    protected void onResume()
    {
          super.onResume();
          // Banner pause and resume track the activity: pause runs before super.onPause, resume
          // after super.onResume.
          if(admobBannerAdView!=null)
        	  admobBannerAdView.resume();
    }
     
     @Override
    protected void onPause()
    {
          if(admobBannerAdView!=null)
        	  admobBannerAdView.pause();
          super.onPause();
    }

     @Override
    protected void onDestroy()
    {
          // Only this activity's banner: a newer activity may already have set up its own.
          if(admobBannerAdView!=null && admobBannerAdView.getContext()==this)
          {
        	  admobBannerAdView.destroy();
        	  admobBannerAdView=null;
          }
          // Cleared so the next exit dialog is built on whichever activity is current.
          exitDialog=null;
          super.onDestroy();
    }
     
     //back key wrapper
     @Override 
    public void onBackPressed() 
     {
    	 test1.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				Log.e("Test", ""+AISNewDialog2.getMoreStatus()+(AISNewDialog2.aisMoreApps!=null && !AISNewDialog2.aisMoreApps.isShowing())+(AISNewDialog2.aisImage!=null && !AISNewDialog2.aisImage.isShowing()));
    	
				// The main screen gets the more/exit popup; other screens get the back key on the
				// GL thread, where the inherited renderer handles it.
				if(isMainScreen)
    			{
    				showMoreOrExitPopup();
    			}
    			else
    			{
					mGLSurfaceView.queueEvent(new Runnable() {
						@Override
						public void run() {renderer.handleKeyDown(android.view.KeyEvent.KEYCODE_BACK);}
					});
				}
			
    			
			}
		});
     }
     
     /**
      * Shows the more-apps ad or the exit alert dialog 
      */
     static void showMoreOrExitPopup()
     {
    	 test1.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// True when any of the three ad dialogs exists and is not showing, with the
				// more-apps one also needing getMoreStatus; then backAdType 3 shows the more-apps
				// ad, and everything else shows the exit dialog.
				if((AISNewDialog2.getMoreStatus() && AISNewDialog2.aisMoreApps!=null && !AISNewDialog2.aisMoreApps.isShowing()) || (AISNewDialog2.aisImage!=null && !AISNewDialog2.aisImage.isShowing()) || (AISNewDialog2.aisAlertDialog!=null && !AISNewDialog2.aisAlertDialog.isShowing()))
				{
					if(AISNewDialog2.backAdType==3)
					{
						
						AISNewDialog2.showMoreAd();
						// The more-apps ad covers the screen, so the game goes back to full size
						// while it shows.
						scaleUpView();
					}
					else
					{
						setupDialogWithAd(message,true);
					}
				}
				else
					setupDialogWithAd(message,true);

			}
		});

        
     }
     
     /**
      * Called to scale up the view according to the original ad view's height.
      * 
      * This can be used to place the view above the ad if the ad is exactly at the bottom and view is placed somewhere
      * in the center and not exactly at the top.
      */
     public static void scaleUpView()
     {
    	test1.runOnUiThread(new Runnable() 
     	{
			@Override
			public void run() 
			{
				scaleView(admobBannerAdView);
				Log.e("scalePercentage:"+scalePercentage,"adheight:"+adHeight);
				if (scalePercentage != 0) 
		    	{
					AndroidJNI.ScaleMyView(String.valueOf(100));
					if(gravity==Gravity.BOTTOM)
						rl.setPadding(0, 0, 0, adHeight*-1);
			    	else if(gravity==Gravity.TOP)
			    		rl.setPadding(0, adHeight*-1, 0, 0);
			    	
					rl.invalidate();
		    	}
			}
		});
     }
     
     /**
      * Called to scale down the view to adjust to the ad at the bottom/top (i.e when ad is available at the bottom/top,
      * the game need to be scaled down so that every view is visible).
      */
     public static void scaleDownView()
     {
    	 test1.runOnUiThread(new Runnable() 
     	{
			@Override
			public void run() 
			{
				if(!isAdHidden)
				{
					scaleView(admobBannerAdView);
					if (scalePercentage != 0) 
			    	{
						AndroidJNI.ScaleMyView(String.valueOf(scalePercentage));
						rl.setPadding(0, 0, 0, 0);
						rl.invalidate();
			    	}
				}
			}
			
			
		});
     }
     
     /**
      * Native route for the back key: it acts only on the main screen and then shows the same
      * popup as onBackPressed.
      */
     public static Object onKeyDownG()
     {
    	 test1.runOnUiThread(new Runnable() 
     	{
			@Override
			public void run() 
			{
				if(isMainScreen)
    			{
    				showMoreOrExitPopup();
    			}
			}
		});


    	 return test1;
     }

    /**
     * Shows the message picked at random by setLanguage in a plain alert; with isExitDialog true
     * the exit dialog appears with the static message instead.
     */
    public Object showAdDialogG(final boolean isExitDialog)
    {
    	test1.runOnUiThread(new Runnable() 
    	{
			@Override
			public void run() 
			{
							setupDialogWithAd(dialogMessage,isExitDialog);
			}
		});
    	return test1;
    	
    }
    
    /**
     * Has no effect: it returns at once and ignores str.
     */
    public static void call_java_method(String str)
        {
                return;
        }

}
