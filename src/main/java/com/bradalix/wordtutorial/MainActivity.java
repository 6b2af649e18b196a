/*
 * Runs the app's home screen: it sets up the shared update manager and its listeners, asks for
 * consent information, preloads a native ad for the exit dialog, loads a banner, and wires four
 * buttons and the drawer. The consent path runs in a fixed order: onCreate requests consent
 * information, and a success callback calls requestConsentForm. That method builds a form and
 * shows it in a full-screen dialog only when the stored status calls for it. The nativeAd field
 * links three places: loadNativeAd fills it, onBackPressed shows it, and the No button and
 * onDestroy release it. onResume adds one more update listener each time the screen returns.
 */
package com.bradalix.wordtutorial;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.rj0;
import com.google.android.gms.internal.ads.s10;
import com.google.android.gms.internal.ads.t10;
import com.google.android.gms.internal.ads.vr;
import com.google.android.gms.internal.ads.yh1;
import com.google.android.material.navigation.NavigationView;
import com.bradalix.wordtutorial.quiz.QuizNavigation_Activity;

import ads.UpdateInstallListener;
import app.ads.AdsHelper;
import ads.TemplateStyle;
import app.ads.UpdateResultListener;
import ads.UpdateStartListener;

import d4.a1_2;
import d4.d1_2;
import d4.e1_2;
import d4.f_2;
import d4.k_2;
import d4.l_2;
import d4.m_2;
import d4.n_2;
import d4.p_2;
import d4.q_2;
import d4.t_2;
import d4.u_2;
import d4.w0_2;
import d4.x0;
import d4.z0_2;

import q3.e0_2;

import r5.o_2;

import v2.g0_2;
import v2.t3_2;

import w5.h_2;

/**
 * Home screen. Wires the four main buttons, the drawer, a banner, a native ad for the exit dialog
 * and the consent flow. Drawer taps arrive in onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public e1_2 consentInfo;
    /**
     * Taken from the shared holder in onCreate before any listener is added. onResume uses it
     * again, so it must stay set for the activity's lifetime.
     */
    public r5.b_2 updateManager;
    /**
     * Null until a native ad load succeeds, and again once No has released it. The exit dialog
     * shows it only when it is non-null.
     */
    public e3.b_2 nativeAd;
    public final String tag = "MainActivity";
    public final static int DEFAULT_CODE = 0;
    public NavigationView navigationView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.a(this, new t2.b_2() {
            @Override
            public void a() {

            }
        });

        // Lazily created shared manager instance.
        o_2 managerHolder;
        // Locking on the class lets only one thread create and store the static instance. A second
        // activity or thread then reuses it instead of building another. The application context
        // is preferred, so the static field holds this activity only when no application context
        // is available.
        synchronized (r5.d_2.class) {
            if (r5.d_2.h == null) {
                Context applicationContext = getApplicationContext();
                yh1 contextWrapper = new yh1(16, applicationContext == null ? this : applicationContext);
                r5.d_2.h = new o_2(contextWrapper);
            }
            managerHolder = r5.d_2.h;
        }
        updateManager = (r5.b_2) managerHolder.a.a_6();

        // Both listeners receive this activity and the same manager. The start listener is
        // attached to the result of d() before the install listener is registered through a().
        UpdateInstallListener installListener = new UpdateInstallListener(this, updateManager);

        updateManager.d().l(new UpdateStartListener(this, updateManager));

        updateManager.a(installListener);

        // Consent request parameters
        w5.e.a_2 paramsBuilder = new w5.e.a_2();
        // The flag is set on the builder before params is built from it. Both consent calls below
        // then share this one params object.
        paramsBuilder.a = false;
        w5.e params = new w5.e(paramsBuilder);

        // Debug settings are built but not passed on.
        w5.a_2.a_3 debugSettingsBuilder = new w5.a_2.a_3(this);
        debugSettingsBuilder.c = 1;
        debugSettingsBuilder.a();

        // Kept in a field so the success callback below and requestConsentForm read the same
        // object.
        consentInfo = d4.a_2.a(this).b();

        // The listeners on this first call do nothing. Only the second call, made with the same
        // params, can lead to the form.
        consentInfo.a(
                this,
                params,

                /* successListener= */ new w5.d_2() {
                    @Override
                    public void a() {
                    }
                },

                /* failureListener= */ new w5.c_2() {
                    @Override
                    public void a() {
                    }
                });

        consentInfo.a(
                this,
                params,

                /* successListener= */ new w5.d_2() {
                    @Override
                    public void a() {
                        // requestConsentForm is called only when consentInfo.c.c holds a value.
                        // When it is null, nothing further happens on the consent path.
                        if (consentInfo.c.c.get() != null) {
                            requestConsentForm();
                        }
                    }
                },

                /* failureListener= */ new w5.c_2() {
                    @Override
                    public void a() {
                    }
                });

        Log.d(tag, "------Native Ad Project runs------");
        // Started early so an ad may be ready by the time back is pressed. The exit dialog simply
        // leaves the ad area hidden if none has arrived.
        loadNativeAd();

        AdView mAdView = findViewById(R.id.banner);
        AdsHelper.loadBanner(MainActivity.this, mAdView);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Fetched here because the toggle below needs it. onNavigationItemSelected looks it up
        // again on its own.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        Button lesson = findViewById(R.id.lesson);
        lesson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentContent = new Intent(MainActivity.this, MainLesson.class);
                startActivity(intentContent);
            }
        });

        Button mcqs = findViewById(R.id.mcqs);
        mcqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentContent = new Intent(MainActivity.this, MainMCQs.class);
                startActivity(intentContent);
            }
        });

        Button quiz = findViewById(R.id.quiz);
        quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentContent = new Intent(MainActivity.this, QuizNavigation_Activity.class);
                startActivity(intentContent);
            }
        });

        Button key = findViewById(R.id.key);
        key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentContent = new Intent(MainActivity.this, Keys.class);
                startActivity(intentContent);
                // Only this button asks for an interstitial, and it does so after the next screen
                // has been started. The lesson, MCQ and quiz buttons only start their screens.
                AdsHelper.loadInterstitial(MainActivity.this);
            }
        });

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState makes the toolbar icon match the drawer's current open or closed state right
        // after the toggle is attached.
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        // Drawer item taps are routed to onNavigationItemSelected on this activity.
        navigationView.setNavigationItemSelectedListener(this);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate. Each return to the
        // screen therefore attaches another UpdateResultListener to the result of d().
        updateManager.d().l(new UpdateResultListener(this, updateManager));
    }

    @Override
    public final void onDestroy() {
        // Releases the native ad kept for the exit dialog.
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }

    /**
     * Gets the form loader, checks that it runs on the main thread, wires providers around the
     * current form configuration, and passes the success and failure listeners to the resulting
     * form. The failure listener ignores errors. The success listener shows the form only when
     * consent was requested and the stored status requires it.
     */
    public final void requestConsentForm() {
        h_2 successListener =
                new h_2() {
                    @Override
                    public void e(k_2 consentForm) {
                        e1_2 info = consentInfo;
                        boolean requested;
                        synchronized (info.d) {
                            // The flag is read while holding info.d, so the value matches what any
                            // other holder of that lock last wrote.
                            requested = info.e;
                        }
                        // A stored consent status of 2 means the form has to be shown.
                        if ((!requested ? 0 : info.a.b.getInt("consent_status", 0)) == 2) {
                            ConsentCallback dismissListener = new ConsentCallback(new ConsentListener(MainActivity.this));
                            if (Looper.myLooper() != Looper.getMainLooper()) {
                                throw new IllegalStateException("Method must be call on main thread.");
                            }
                            // The swap from false to true lets only the first call show the form.
                            // A later call builds an error whose message depends on l, then skips
                            // ahead to dismissListener.a().
                            if (!consentForm.h.compareAndSet(false, true)) {
                                new d1_2(!consentForm.l ? "ConsentForm#show can only be invoked once."
                                        : "Privacy options form is being loading. Please try again later.", 3).a();
                            } else {
                                p_2 formView = consentForm.g;
                                t_2 formViewClient = formView.i;
                                e0_2 presentTask = new e0_2(1, formViewClient);
                                formView.h.post(presentTask);
                                d4.h_2 lifecycleCallbacks = new d4.h_2(consentForm, MainActivity.this);
                                // Lifecycle callbacks are registered on consentForm.a and also
                                // kept in k, so the form can reach the same instance later.
                                consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                consentForm.k.set(lifecycleCallbacks);
                                consentForm.b.a = MainActivity.this;
                                // The dialog cannot be cancelled, so back cannot close it. The
                                // window is made full screen with a transparent background so the
                                // form view alone shows.
                                Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
                                dialog.setContentView(consentForm.g);
                                dialog.setCancelable(false);
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT);
                                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                                            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                                    // The dismiss callback is stored only on the path that shows
                                    // the dialog. The return then skips the direct call below.
                                    consentForm.j.set(dismissListener);
                                    dialog.show();
                                    consentForm.f = dialog;
                                    consentForm.g.a("UMP_messagePresented", "");
                                    return;
                                }
                                // Reached when the dialog has no window. The code builds an error
                                // and falls through to the direct dismiss call.
                                new d1_2("Activity with null windows is passed in.", 3).a();
                            }
                            // Runs when showing was refused or the window was missing, so the
                            // callback still fires without a dialog.
                            dismissListener.a();
                        }
                    }
                };

        w5.g_2 failureListener =
                new w5.g_2() {
                    @Override
                    public void a(w5.f_2 formError) {
                    }
                };

        // Build the consent form and hand it to the listeners.
        m_2 formLoader = d4.a_2.a(this).c();
        // The same main-thread rule as the show path. It is checked before the loader's state is
        // read.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        n_2 formConfig = (n_2) formLoader.c.get();
        // With no form configuration, the code builds an error and neither listener is handed to a
        // form.
        if (formConfig == null) {
            new d1_2("No available form can be built.", 3).a();
        } else {
            rj0 formBuilder = (rj0) formLoader.a.a_6();
            formBuilder.i = formConfig;
            d4.d_2 component = (d4.d_2) formBuilder.h;
            z0_2 applicationProvider = component.c;
            a1_2 viewProvider = x0.b(new a2.a_2(applicationProvider));
            z0_2 configProvider = new z0_2(formConfig);
            w0_2 formProvider = new w0_2();
            z0_2 contextProvider = component.c;
            a1_2 handlerProvider = component.g;
            f_2 executorProvider = component.h;
            a1_2 storeProvider = component.d;
            u_2 clientProvider = new u_2(contextProvider, viewProvider, handlerProvider, executorProvider,
                    formProvider, storeProvider);
            q_2 formViewProvider = new q_2(viewProvider, clientProvider);
            a1_2 infoProvider = component.e;
            a1_2 formFactory = x0.b(new l_2(contextProvider, infoProvider, viewProvider, storeProvider,
                    configProvider, formViewProvider));
            // The factory slot can be filled only once. A formProvider whose h is already set
            // causes a throw instead of being overwritten.
            if (formProvider.h != null) {
                throw new IllegalStateException();
            }
            formProvider.h = formFactory;
            ((k_2) formProvider.a_6()).a(successListener, failureListener);
        }
    }

    /**
     * Builds a new exit dialog on every back press instead of closing the activity directly.
     * Tapping outside does not close it, but Yes and No each act.
     */
    @Override
    public final void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = getLayoutInflater().inflate(R.layout.exit_layout, null);
        Button yes = dialogLayout.findViewById(R.id.id_exit_pos_btm);
        Button no = dialogLayout.findViewById(R.id.id_exit_neg_btm);
        TextView tv_title = dialogLayout.findViewById(R.id.id_exit_title);
        TextView tv_message = dialogLayout.findViewById(R.id.id_exit_message);

        TemplateView template = dialogLayout.findViewById(R.id.my_template);
        // Hidden first, so the dialog shows the ad area only when nativeAd is non-null at the
        // moment back is pressed.
        template.setVisibility(View.GONE);

        if (nativeAd != null) {
            TemplateStyle templateStyle = new TemplateStyle();
            template.setStyles(templateStyle);
            template.setVisibility(View.VISIBLE);
            template.setNativeAd(nativeAd);
        }

        tv_title.setText("Exit");
        tv_message.setText("Do you want to exit?");

        builder.setView(dialogLayout);
        final AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(false);
        // The dialog is shown before the click listeners are set. This works because the buttons
        // belong to the inflated layout that the dialog displays.
        alert.show();

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Goes to the home screen, finishes this activity, then System.exit(0) ends the
                // whole process.
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(home);
                finish();
                System.exit(0);
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls a() on the current ad, the same call the loader makes on an ad that
                // arrives too late, and forgets it. Then it requests a replacement before closing
                // the dialog.
                if (nativeAd != null) {
                    nativeAd.a();
                    nativeAd = null;
                }

                // The request starts before the dialog closes. A replacement ad can then be ready
                // for the next back press.
                loadNativeAd();
                alert.cancel();
            }
        });
    }

    /**
     * Builds an ad loader for the unit id in R.string.exit, attaches a load listener, a failure
     * listener and options, then requests one ad. Each attach step catches its own RemoteException
     * and logs it, so one failed step does not stop the others or the request.
     */
    public final void loadNativeAd() {
        o2.e.a_2 builder = new o2.e.a_2(this, getString(R.string.exit));
        g0_2 loaderBuilder = builder.b;
        e3.b_2.c_2 nativeAdListener = new e3.b_2.c_2() {

            @Override
            public void a(s10 ad) {
                Log.d(tag, "Native Ad Loaded");
                // An ad that arrives after onDestroy would never be released there, so it is
                // released here and not stored.
                if (isDestroyed()) {
                    ad.a();
                    Log.d(tag, "Native Ad Destroyed");
                } else {
                    nativeAd = ad;
                }
            }
        };
        try {
            loaderBuilder.W3(new t10(nativeAdListener));
        } catch (RemoteException e) {
            z2.m_2.h("Failed to add google native ad listener", e);
        }

        o2.d_2 adlistener = new o2.d_2() {
            @Override
            public void b(o2.j_2 adError) {
                // A failed load only logs. nativeAd keeps whatever value it had, which may be
                // null.
                Log.d(tag, "Native Ad Failed To Load");
            }

        };
        try {
            loaderBuilder.u3(new t3_2(adlistener));
        } catch (RemoteException e) {
            z2.m_2.h("Failed to set AdListener.", e);
        }

        // Native ad options.
        try {
            loaderBuilder.N0(new vr(4, false, -1, false, 1, null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            z2.m_2.h("Failed to specify native ad options", e);
        }

        o2.e adLoader = builder.a();
        // The loader is built only after all three setup steps have been tried. It then makes one
        // request with a request built from a fresh default builder.
        adLoader.a(new o2.f_2(new o2.f_2.a_2()));
    }


    /**
     * Handles drawer taps. The drawer is closed afterwards for every item, including ids that match
     * no branch.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_bookmark) {
            // Each handled item clears the check mark on menu item 1 before acting.
            navigationView.getMenu().getItem(1).setChecked(false);
            Intent ii = new Intent(MainActivity.this, BookmarkActivity.class);
            startActivity(ii);
            AdsHelper.loadInterstitial(MainActivity.this);
        } else if (id == R.id.item_share) {
            navigationView.getMenu().getItem(1).setChecked(false);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String body = "Full Word Course";
            String bodyTwo = "https://play.google.com/store/apps/details?id=com.example.wordtutorial";
            intent.putExtra(Intent.EXTRA_SUBJECT, body);
            // The shared text is the subject, a space, then the store link, and it is offered
            // through a chooser titled "Share via".
            intent.putExtra(Intent.EXTRA_TEXT, body +" "+ bodyTwo);
            startActivity(Intent.createChooser(intent, "Share via"));
        } else if (id == R.id.item_more) {
            navigationView.getMenu().getItem(1).setChecked(false);
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            // The browsable category limits the view intent to apps that can open links.
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
            startActivity(i);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The drawer is closed for every item, and returning true marks the tap as handled.
        drawer.close();
        return true;
    }
    /**
     * Hands the consent form's dismissal to ConsentCallback with this activity.
     */
    public static final class ConsentListener {
        /**
         * Set once in the constructor and never changed.
         */
        public final MainActivity activity;

        public ConsentListener(MainActivity activity) {
            this.activity = activity;
        }
    }
}
