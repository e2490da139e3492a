/*
 * Hosts the app's Compose UI and turns launch and new intents into observable state: the peer to
 * open, an incoming call, a profile username from an ACTION_VIEW link, and whether to open
 * channels. onCreate fills that state, keeps the pending profile across recreation, styles the
 * system bars for the API level and installs the Compose content. onResume continues an install
 * flow held by the lazily built Installer, and isStarted tracks whether the activity is between
 * onStart and onStop.
 */
package com.galvivex.salom;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.Api26Configurator;
import unnamed.Api29Configurator;
import unnamed.Api30Configurator;
import unnamed.BaseActivity;
import unnamed.BaseConfigurator;
import unnamed.ComposableLambda2;
import unnamed.ComposeHostView;
import unnamed.ContentBlock;
import unnamed.Dispatcher;
import unnamed.Equality;
import unnamed.IncomingCall;
import unnamed.Installer;
import unnamed.InstallerInitializer;
import unnamed.InstallPrompt;
import unnamed.IntSize2;
import unnamed.LifecycleOwnerLookup;
import unnamed.MutableStateImpl;
import unnamed.MutableStateValue;
import unnamed.PendingProfile;
import unnamed.ProfileLinks;
import unnamed.ResourceFlagResolver;
import unnamed.SqlUtils;
import unnamed.StateHolders;
import unnamed.SynchronizedLazy;
import unnamed.ThemeDefaults;
import unnamed.ViewDefaults;
import unnamed.ViewTreeSavedState;
import unnamed.WindowConfigurator;

public final class MainActivity extends BaseActivity {
    /**
     * The field is volatile, so other threads see the latest value written by onStart and onStop.
     */
    public static volatile boolean isStarted;

    /**
     * These states are set from intents and read by the Compose content. Writing null or false
     * clears the matching request.
     */
    public final MutableStateValue peerIdState = StateHolders.stateOf(null);
    public final MutableStateValue incomingCallState = StateHolders.stateOf(null);
    public final MutableStateValue pendingProfileState = StateHolders.stateOf(null);
    public final MutableStateValue openChannelsState = StateHolders.stateOf(Boolean.FALSE);
    /**
     * The Installer is built on first use, which is the first onResume.
     */
    public final SynchronizedLazy installerLazy = new SynchronizedLazy(new InstallerInitializer(this, 0));

    /**
     * Both the call id and the peer id are required, or null is returned. A missing name falls
     * back to a fixed label. The action is null for the call notification's open intent and "end"
     * for its end button. Video defaults to false, since the call service's intents do not set it.
     */
    public static IncomingCall parseIncomingCall(Intent intent) {
        String callId = intent.getStringExtra("incoming_call_id");
        if (callId == null) {
            return null;
        }
        String peerId = intent.getStringExtra("incoming_call_peer");
        if (peerId == null) {
            return null;
        }
        String peerName = intent.getStringExtra("incoming_call_name");
        if (peerName == null) {
            peerName = "\u0412\u0445\u043e\u0434\u044f\u0449\u0438\u0439 \u0437\u0432\u043e\u043d\u043e\u043a";
        }
        String action = intent.getStringExtra("incoming_call_action");
        boolean video = intent.getBooleanExtra("incoming_call_video", false);
        return new IncomingCall(callId, peerId, peerName, action, video);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing peer_id stores null, clearing any earlier peer request.
        String peerId = getIntent().getStringExtra("peer_id");
        peerIdState.setValue(peerId);
        Intent startIntent = getIntent();
        startIntent.getClass();
        incomingCallState.setValue(parseIncomingCall(startIntent));
        boolean openChannels = getIntent().getBooleanExtra("open_channels", false);
        openChannelsState.setValue(openChannels);
        String pendingUsername = null;
        // Only a fresh launch reads the link from the intent. After recreation the saved username
        // is used instead, so a profile that was already cleared, and saved as null, is not
        // reopened from the same intent.
        if (savedInstanceState == null) {
            Intent startIntent2 = getIntent();
            startIntent2.getClass();
            String data = startIntent2.getDataString();
            if (data != null) {
                // A link is honoured only with ACTION_VIEW; data on any other action is ignored.
                if (!Equality.equal(startIntent2.getAction(), Intent.ACTION_VIEW)) {
                    data = null;
                }
                if (data != null) {
                    pendingUsername = ProfileLinks.parseUsername(data);
                }
            }
        } else {
            pendingUsername = savedInstanceState.getString("pending_profile_username");
        }
        PendingProfile pendingProfile = null;
        if (pendingUsername != null) {
            pendingProfile = new PendingProfile(pendingUsername);
        }
        pendingProfileState.setValue(pendingProfile);
        ResourceFlagResolver lightResolver = new ResourceFlagResolver(19);
        IntSize2 light = new IntSize2(0, 0, lightResolver);
        int lightScrim = ThemeDefaults.lightBarLight;
        int darkScrim = ThemeDefaults.lightBarDark;
        ResourceFlagResolver darkResolver = new ResourceFlagResolver(19);
        IntSize2 dark = new IntSize2(lightScrim, darkScrim, darkResolver);
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        Resources lightResources = decorView.getResources();
        lightResources.getClass();
        // Each resolver is evaluated once against the decor view's resources, and the two booleans
        // are passed to the configurator with the light and dark styles.
        boolean lightBarsLight = (Boolean) lightResolver.invoke(lightResources);
        Resources darkResources = decorView.getResources();
        darkResources.getClass();
        boolean darkBarsDark = (Boolean) darkResolver.invoke(darkResources);
        Equality configurator;
        // The configurator is chosen by the highest matching API level: 30, 29, 28, 26, then the
        // base one.
        if (Build.VERSION.SDK_INT >= 30) {
            configurator = new Api30Configurator();
        } else if (Build.VERSION.SDK_INT >= 29) {
            configurator = new Api29Configurator();
        } else if (Build.VERSION.SDK_INT >= 28) {
            configurator = new WindowConfigurator();
        } else if (Build.VERSION.SDK_INT >= 26) {
            configurator = new Api26Configurator();
        } else {
            configurator = new BaseConfigurator();
        }
        Window window = getWindow();
        window.getClass();
        configurator.configure(light, dark, window, decorView, lightBarsLight, darkBarsDark);
        Window window2 = getWindow();
        window2.getClass();
        configurator.configureWindow(window2);
        Dispatcher.enableEdgeToEdge(this);
        ContentBlock content = new ContentBlock(this, 8);
        ComposableLambda2 contentLambda = new ComposableLambda2(-959509751, content, true);
        ViewGroup.LayoutParams layoutParams = ViewDefaults.DEFAULT_LAYOUT_PARAMS;
        ViewGroup contentParent = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View rootView = contentParent.getChildAt(0);
        // If the content root is already a ComposeHostView, its content is replaced. Otherwise a
        // new host is created and attached.
        ComposeHostView composeView = rootView instanceof ComposeHostView ? (ComposeHostView) rootView : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(contentLambda);
        } else {
            ComposeHostView newView = new ComposeHostView(this);
            newView.setParentCompositionContext(null);
            newView.setContent(contentLambda);
            View decorView2 = getWindow().getDecorView();
            decorView2.getClass();
            // Compose looks up the lifecycle, view-model-store and saved-state owners on the view
            // tree. Each tag is set only when no owner is found, so existing owners are not
            // replaced.
            if (LifecycleOwnerLookup.get(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (SqlUtils.get(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedState.get(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(newView, ViewDefaults.DEFAULT_LAYOUT_PARAMS);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent.
        setIntent(intent);
        String data = intent.getDataString();
        String username = null;
        if (data != null) {
            if (!Equality.equal(intent.getAction(), Intent.ACTION_VIEW)) {
                data = null;
            }
            if (data != null) {
                username = ProfileLinks.parseUsername(data);
            }
        }
        // A profile link takes priority and returns early, which leaves the peer, call and
        // channels state untouched.
        if (username != null) {
            pendingProfileState.setValue(new PendingProfile(username));
            return;
        }
        // Otherwise each state is overwritten, even to null or false. For example, the call
        // notification's intents carry no peer_id, so they clear peerIdState.
        String peerId = intent.getStringExtra("peer_id");
        peerIdState.setValue(peerId);
        incomingCallState.setValue(parseIncomingCall(intent));
        boolean openChannels = intent.getBooleanExtra("open_channels", false);
        openChannelsState.setValue(openChannels);
    }

    @Override
    public void onResume() {
        super.onResume();
        Dispatcher.onResumed(this);
        Installer installer = (Installer) installerLazy.getValue();
        MutableStateImpl pendingState = installer.pendingState;
        // The flag is cleared first, so the permission result is handled once per return. Below
        // API 26 there is no per-app permission to install packages, so the install proceeds
        // directly.
        if (installer.awaitingPermission) {
            installer.awaitingPermission = false;
            if (Build.VERSION.SDK_INT < 26 || installer.context.getPackageManager().canRequestPackageInstalls()) {
                installer.install();
            } else {
                // When the permission is still missing, a current InstallPrompt gets a new message
                // through InstallPrompt.withMessage.
                Object currentState = pendingState.getValue();
                InstallPrompt prompt = currentState instanceof InstallPrompt ? (InstallPrompt) currentState : null;
                if (prompt != null) {
                    pendingState.compareAndSetValue(null, InstallPrompt.withMessage(prompt, "\u0420\u0430\u0437\u0440\u0435\u0448\u0438 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0443 \u0438\u0437 \u0421\u0430\u043b\u043e\u043c\u0430 \u0438 \u043d\u0430\u0436\u043c\u0438 \u00ab\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c\u00bb \u0435\u0449\u0451 \u0440\u0430\u0437"));
                }
            }
        } else if (!(pendingState.getValue() instanceof InstallPrompt)) {
            // When no install prompt is pending, checkInstall(false) runs on every resume.
            installer.checkInstall(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);
        PendingProfile profile = (PendingProfile) pendingProfileState.getValue();
        // Only the username is saved, and onCreate rebuilds the PendingProfile from it; null is
        // saved when none is pending.
        outState.putString("pending_profile_username", profile == null ? null : profile.username);
    }

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
    }

    @Override
    public void onStop() {
        // isStarted is cleared before super.onStop, so it is false for the rest of the stop.
        isStarted = false;
        super.onStop();
    }
}
