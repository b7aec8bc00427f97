/*
 * Click handler whose onClick is empty, so a view that has it set takes clicks with no effect.
 */
package app.ui.listeners;

import android.view.View;

import com.callevex.watched.playerguide.MainActivity;

public class MainNoopClick implements View.OnClickListener {
    public final MainActivity activity;
    public MainNoopClick(MainActivity activity){this.activity = activity; }
    public void onClick(View v) {
    }
}
