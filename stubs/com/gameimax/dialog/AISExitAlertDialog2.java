// Stand-in for the house-ad library's exit dialog: title, message, OK that leaves the game
// (finishes the activity) and Cancel that stays.
package com.gameimax.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AISExitAlertDialog2 extends Dialog {
    private final Activity activity;

    public AISExitAlertDialog2(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void showDialog(String title, String message, String ok, String cancel) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.BLACK);
        layout.addView(text(title, Color.BLACK, null));
        layout.addView(text(message, Color.BLACK, null));
        layout.addView(text(ok, Color.rgb(18, 52, 86), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                activity.finish();
            }
        }));
        layout.addView(text(cancel, Color.rgb(90, 90, 90), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        setContentView(layout);
        show();
    }

    private TextView text(String text, int background, View.OnClickListener onClick) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(background);
        view.setPadding(30, 20, 30, 20);
        view.setOnClickListener(onClick);
        return view;
    }
}
