package org.chromium.chrome.browser.ui.bottombar;

import android.app.Activity;
import android.os.Bundle;

import unnamed.BottomBarIconSet;

/** The start: shows the bottom bar with an icon set on its app menu and theme 0. */
public class BottomBarActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_bar);
        BottomBarView bar = (BottomBarView) findViewById(R.id.bottom_bar);
        BottomBarIconSet iconSet = new BottomBarIconSet();
        iconSet.defaultIconRes = R.drawable.icon_default;
        iconSet.alternateIconRes = R.drawable.icon_alternate;
        iconSet.primaryIconRes = R.drawable.icon_primary;
        ((BottomBarAppMenu) bar.fifthContainer.buttonView).iconSet = iconSet;
        bar.applyTheme(0);
    }
}
