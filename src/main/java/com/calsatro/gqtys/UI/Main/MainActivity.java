/*
 * The main screen: it hosts HomeFragment in fl_main.
 */
package com.calsatro.gqtys.UI.Main;

import android.os.Bundle;

import com.calsatro.gqtys.R;
import com.calsatro.gqtys.UI.Basic.BasicActivity;
import com.calsatro.gqtys.UI.Main.Home.HomeFragment;

public class MainActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setBarHeight();
        // On recreation the FragmentManager restores the fragment it had, so adding another one
        // here would stack a second HomeFragment.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.fl_main, new HomeFragment()).commit();
        }
    }
}
