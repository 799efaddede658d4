/*
 * Sets up the main screen: a toolbar used as the action bar, a ViewPager with two tabs holding
 * CalibrationFragment and BatteryInfoFragment, and a banner ad loaded at startup. Leaving the
 * screen takes two back presses, tracked by the exitPending flag that onBackPressed sets.
 */
package com.quarotia.drbattery;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.battery.replife.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity
        extends AppCompatActivity {
    private Toolbar toolbar;
    private String homeTitle = "";
    private String infoTitle = "";
    public AdView adView;

    /**
     * The first back press sets this flag. While it is true, the next press is passed to the
     * default back handling.
     */
    boolean exitPending = false;

    // A second back press within two seconds exits.
    @Override
    public void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
        } else {
            exitPending = true;
            Toast.makeText(this, R.string.twiceclicktxt, Toast.LENGTH_SHORT).show();
            // The Handler is created on the UI thread, so ResetBackPressRunnable runs there after
            // 2000 ms, on the same thread that reads exitPending.
            Handler delayedHandler = new Handler();
            delayedHandler.postDelayed(new ResetBackPressRunnable(this), 2000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = ((Toolbar) findViewById(R.id.toolbar));
        getDelegate().setSupportActionBar(toolbar);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        Resources resources = getResources();
        homeTitle = resources.getString(R.string.home);
        infoTitle = resources.getString(R.string.info);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(new CalibrationFragment(), homeTitle);
        viewPagerAdapter.addFragment(new BatteryInfoFragment(), infoTitle);
        viewPager.setAdapter(viewPagerAdapter);
        // The tabs are built after the adapter is set, so TabLayout creates them from the
        // adapter's pages.
        tabLayout.setupWithViewPager(viewPager);

        // getSupportActionBar is non-null here only because setSupportActionBar installed the
        // toolbar above.
        getDelegate().getSupportActionBar().show();
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

    }





}
