/*
 * Shows a Newton cradle animation while the startup ad settings are read, then opens MainActivity
 * and closes itself. When MyConstants.ENABLED_DATABASE is set, it reads the html5 node once from
 * Firebase and saves its admobSettings children to preferences. It then initializes the Mobile Ads
 * SDK with the saved app id and requests an interstitial, so MainActivity can show it on launch; a
 * 3000 ms timer then starts MainActivity. Otherwise the same navigation runs after 2500 ms with no
 * remote read.
 */
package com.elvelor.truckride.Activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.elvelor.truckride.Ads.AdmobAds;
import com.elvelor.truckride.MyConstants;
import com.elvelor.truckride.R;
import com.elvelor.truckride.Utils.DataPreferences;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.victor.loading.newton.NewtonCradleLoading;

public class splash_screen extends Activity {

    DatabaseReference myRef ;

    DataPreferences dataPreferences;
    NewtonCradleLoading newtonCradleLoading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash_screen);

        // Read once below; its admobSettings children hold the ad ids and the on/off switches.
        myRef = FirebaseDatabase.getInstance().getReference("html5");

        dataPreferences = new DataPreferences(this);

        newtonCradleLoading = findViewById(R.id.newton_cradle_loading);
        newtonCradleLoading.start();
        newtonCradleLoading.setLoadingColor(Color.RED);

                if (MyConstants.ENABLED_DATABASE){
                    // Single read: the listener fires once. Navigation only starts from
                    // onDataChange, so if the read is cancelled nothing here moves on from the
                    // splash.
                    myRef.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {

                            // A missing child gives a null value, whose toString throws. The catch
                            // then skips the remaining writes, the SDK init and the ad request,
                            // while earlier writes stay saved; the timer below still runs.
                            try {
                                dataPreferences.PutSharedPrefString(splash_screen.this,"appId",dataSnapshot.child("admobSettings/appId").getValue().toString());
                                dataPreferences.PutSharedPrefString(splash_screen.this,"bannerId",dataSnapshot.child("admobSettings/bannerId").getValue().toString());
                                // Boolean.valueOf yields true only for the text true, ignoring
                                // case, so any other value stores false.
                                dataPreferences.PutSharedPrefbool(splash_screen.this,"enableInterstitial",Boolean.valueOf(dataSnapshot.child("admobSettings/enableInterstitial").getValue().toString()));
                                dataPreferences.PutSharedPrefbool(splash_screen.this,"enableBanner",Boolean.valueOf(dataSnapshot.child("admobSettings/enableBanner").getValue().toString()));
                                dataPreferences.PutSharedPrefString(splash_screen.this,"intersId",dataSnapshot.child("admobSettings/intersId").getValue().toString());

                                // Uses the id just stored, falling back to MyConstants.APP_ID if
                                // none was saved.
                                MobileAds.initialize(splash_screen.this , dataPreferences.GetSharedPrefForString(splash_screen.this,"appId", MyConstants.APP_ID));

                                // Fills the static AdmobAds.interstitialAd, which MainActivity
                                // shows on creation if it has loaded by then.
                                AdmobAds.AdmobInterstitialRequest(splash_screen.this);

                            }catch (Exception e){

                            }
                            // Waits off the main thread. startActivity is skipped when the splash
                            // is already finishing, as after Back, and finish runs in finally so
                            // the splash closes even if the sleep is interrupted.
                            Thread timerThread = new Thread() {
                                public void run() {
                                    try {
                                        sleep(3000);
                                        Intent i = new Intent(getApplicationContext(), MainActivity.class);

                                        if (!isFinishing()) startActivity(i);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    } finally {
                                        finish();
                                    }
                                }

                            };
                            timerThread.start();
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {

                        }
                    });
                }else {

                    // A shorter wait because no database read comes first; the same skip and
                    // finish rules as the timer above apply.
                    Thread timerThread = new Thread() {
                        public void run() {
                            try {
                                sleep(2500);
                                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                                if (!isFinishing()) startActivity(i);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            } finally {
                                finish();
                            }
                        }
                    };
                    timerThread.start();
                }


    }


    /**
     * Finishing here makes isFinishing true, so a pending timer will not start MainActivity.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
