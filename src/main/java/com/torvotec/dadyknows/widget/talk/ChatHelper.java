/*
 * Starts the EaseUI chat SDK and wires the app's user, settings and notification providers into
 * it. init builds a DemoModel and the SDK options. Only when EaseUI.init returns true does it keep
 * the context, register the three providers, initialize TalkSettings and the user info provider,
 * apply the adaptive video flag and open a ContactRepository. fetchUser serves both the profile
 * provider and the notification provider, and resolves names through that repository. The contact
 * map and current user name are loaded lazily from DemoModel and then kept in fields.
 */
package com.torvotec.dadyknows.widget.talk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.torvotec.dadyknows.activity.talk.TalkSettings;
import com.torvotec.dadyknows.activity.talk.UserInfoProvider;
import com.torvotec.dadyknows.database.ContactRepository;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.Hashtable;
import java.util.Map;

/**
 * Process-wide singleton. init must succeed before easeUI, appContext or contactStore are used,
 * since only it sets them.
 */
public class ChatHelper {
    /**
     * Set only after a successful SDK init; the notification provider reads it directly to load
     * strings and build intents.
     */
    Context appContext;
    /**
     * Assigned at the very start of init, before the SDK result is known, so it exists even when
     * SDK init fails; the settings provider reads it directly.
     */
    DemoModel demoModel = null;
    private static ChatHelper instance = null;
    private EaseUI easeUI;
    private String currentUsername;
    private Map<String,EaseUser> userCache;
    private UserInfoProvider userInfoProvider;
    private ContactRepository contactStore;
    private ChatHelper() {
    }

    /**
     * Synchronized so concurrent first calls still create just one instance.
     */
    public synchronized static ChatHelper getInstance() {
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    /**
     * The name must be non-null because equals is called on it. For the signed-in account this
     * returns whatever the repository holds, which may be null. For any other name, a missing
     * entry becomes a new EaseUser with its initial letter computed, so those names never yield
     * null. It relies on contactStore, which init sets last.
     */
    EaseUser fetchUser(String username) {
        EaseUser user;
        if (username.equals(EMClient.getInstance().getCurrentUser())){
            user = contactStore.getUser(EMClient.getInstance().getCurrentUser());
        } else {
            user = contactStore.getUser(username);
            if (user == null) {
                user = new EaseUser(username);
                EaseCommonUtils.setUserInitialLetter(user);
            }
        }
        return user;
    }


    /**
     * Friend invitations are not accepted automatically, read acks are requested, and delivery
     * acks are turned off.
     */
    private EMOptions createOptions() {
        Log.d("DemoHelper", "init HuanXin Options");
        EMOptions options = new EMOptions();
        options.setAcceptInvitationAlways(false);//关闭自动同意好友申请
        options.setRequireAck(true);
        options.setRequireDeliveryAck(false);
        return options;
    }

    private void initContactStore() {
        contactStore = new ContactRepository(appContext);
    }

    public void pushActivity(Activity activity) {
        easeUI.pushActivity(activity);
    }

    public void init(Context ctx) {
        demoModel = new DemoModel(ctx);
        EMOptions options = createOptions();
        // 初始化
        if (EaseUI.getInstance().init(ctx, options)) {
            appContext = ctx;
            // 设置为调试模式，打印更多的 EM 日志
            EMClient.getInstance().setDebugMode(true);
            // easeUI must be assigned before initListeners, which dereferences it to register the
            // providers.
            easeUI = EaseUI.getInstance();

            initListeners();
            TalkSettings.init(ctx);
            // Goes through the getter so the instance initialized here is the same one returned
            // later.
            getUserInfoProvider().initialize(ctx);

            //设置自适应视频
            EMClient.getInstance().callManager().getVideoCallHelper().setAdaptiveVideoFlag(getDemoModel().isAdaptiveVideoOn());
            // contactStore is set only here, after the providers are registered, and fetchUser
            // depends on it.
            initContactStore();
        }
    }

    public void setCurrentUsername(String username){
        // Kept in memory here and also persisted through demoModel into TalkSettings.
        this.currentUsername = username;
        demoModel.setCurrentUsername(username);
    }

    protected void initListeners(){
        easeUI.setUserProfileProvider(new UserProfileProvider(this));
        easeUI.setSettingsProvider(new SettingsProvider(this));
        easeUI.getNotifier().setNotificationInfoProvider(new NotificationInfoProvider(this));
    }

    public void popActivity(Activity activity) {
        easeUI.popActivity(activity);
    }

    public ContactRepository getContactStore() {
        return contactStore;
    }

    public boolean isLoggedIn(){
        return EMClient.getInstance().isLoggedInBefore();
    }

    /**
     * 获取EaseNotifier
     */
    public EaseNotifier getNotifier() {
        return easeUI.getNotifier();
    }

    public DemoModel getDemoModel() {
        return demoModel;
    }

    /**
     * 获取内存中好友user list
     */
    public Map<String, EaseUser> getContacts() {
        // Loads from the database once, while logged in. When not logged in and nothing is cached,
        // a new empty Hashtable is returned but not stored, so changes made to it are lost.
        if(isLoggedIn() && userCache == null){
            userCache = demoModel.getContacts();
        }
        return userCache == null ? new Hashtable<String, EaseUser>() : userCache;
    }

    public String getCurrentUsername() {
        // Falls back to the persisted name when none was set in memory, and then caches it.
        if(currentUsername == null){
            currentUsername = demoModel.getCurrentUsername();
        }
        return currentUsername;
    }

    public UserInfoProvider getUserInfoProvider() {
        // Created lazily on first use; init calls this getter, so the instance is created there at
        // the latest.
        if (userInfoProvider == null) {
            userInfoProvider = new UserInfoProvider();
        }
        return userInfoProvider;
    }
}
