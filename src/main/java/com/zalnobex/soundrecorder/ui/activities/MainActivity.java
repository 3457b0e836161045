/*
 * Sets up the main screen: a ViewPager of three tabs linked to a TabLayout, and an options menu
 * whose high quality toggle is kept in MySharedPreferences. Every creation of the activity also
 * calls ScheduledRecordingService.reschedule.
 */
package com.zalnobex.soundrecorder.ui.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.zalnobex.soundrecorder.MySharedPreferences;
import com.zalnobex.soundrecorder.R;
import com.zalnobex.soundrecorder.ScheduledRecordingService;
import com.zalnobex.soundrecorder.ui.fragments.fileviewer.FileViewerFragment;
import com.zalnobex.soundrecorder.ui.fragments.record.RecordFragment;
import com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsFragment;

/**
 * The launcher screen: the record, saved recordings and scheduled recordings tabs.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new TabsAdapter(getSupportFragmentManager()));
        TabLayout tabs = findViewById(R.id.tabs);
        // The tabs take their titles from the pager adapter's getPageTitle.
        tabs.setupWithViewPager(pager);
        ScheduledRecordingService.reschedule(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The checkmark is read from the saved preference each time the menu is built, so it still
        // matches after the activity is recreated.
        menu.findItem(R.id.action_high_quality).setChecked(MySharedPreferences.getPrefHighQuality(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_high_quality) {
            // A checkable options item does not flip its own check, so it is flipped here first
            // and the new state is then saved.
            item.setChecked(!item.isChecked());
            MySharedPreferences.setPrefHighQuality(this, item.isChecked());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class TabsAdapter extends FragmentPagerAdapter {
        /**
         * The order fixes the tabs: 0 is record, 1 is saved recordings and 2 is scheduled. Its
         * length is the tab count, so getItem must follow the same order.
         */
        private final int[] titles = {R.string.tab_record, R.string.tab_saved_recordings,
                R.string.tab_scheduled_recordings};

        TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new RecordFragment();
                case 1:
                    return new FileViewerFragment();
                default:
                    // Any other position, in practice 2, gives the scheduled tab.
                    return new ScheduledRecordingsFragment();
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(titles[position]);
        }
    }
}
