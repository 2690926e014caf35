/*
 * Stand-in for the chat vendor's IM service, which can't be had here: the service itself, kept in
 * memory. Any non-empty account and token log in (the real service checks the token the app's backend
 * issued for the account). It keeps every account's conversations and their messages; unread counts
 * are counted from the messages the account has not read. A message that arrives for the logged-in
 * account tells the unread-count observers and, with notifications on, puts up a status-bar
 * notification that opens the configured entrance screen with that message. It holds one kind of
 * message, so its system-message unread count is that same count of unread messages.
 * NimUIKit.init starts it; the stand-in session screen (and a test) send messages through send().
 */
package com.netease.nimlib.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InMemoryImService implements MsgService, MsgServiceObserve, SystemMessageObserver,
        SystemMessageService {

    private static final String NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";
    private static final String CHANNEL_ID = "im";

    private static InMemoryImService instance;

    private final Context context;
    private String account;
    private boolean notificationOn;
    private StatusBarNotificationConfig notificationConfig;
    /** Each account's conversations, keyed by session type and session id. */
    private final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private final List<Observer<Integer>> unreadCountObservers = new ArrayList<>();
    private final List<Observer<CustomNotification>> customNotificationObservers = new ArrayList<>();
    /** Orders the messages; the latest has the highest number. */
    private long lastOrder;

    private InMemoryImService(Context context) {
        this.context = context;
    }

    /** Starts the service empty, as a new process of the app finds it. */
    public static void start(Context context) {
        instance = new InMemoryImService(context.getApplicationContext());
    }

    public static InMemoryImService getInstance() {
        return instance;
    }

    public boolean login(String account, String token) {
        if (account == null || account.isEmpty() || token == null || token.isEmpty()) {
            return false;
        }
        this.account = account;
        notifyUnreadCount();
        return true;
    }

    /** The logged-in account, or null. */
    public String getAccount() {
        return account;
    }

    void setNotificationOn(boolean on) {
        notificationOn = on;
    }

    void setNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }

    /**
     * Sends a text, or a file named by the text at fileUrl, from an account. A one-to-one message is
     * stored, read, in the sender's conversation with sessionId and, unread, in sessionId's conversation
     * with the sender. The stand-in keeps no group members, so a group message is stored for its sender
     * only.
     */
    public void send(String from, SessionTypeEnum type, String sessionId, String text, String fileUrl) {
        long order = ++lastOrder;
        conversation(from, type, sessionId).messages.add(new Message(from, type, sessionId, text, fileUrl, order, true));
        if (type == SessionTypeEnum.P2P) {
            Message received = new Message(from, type, from, text, fileUrl, order, false);
            conversation(sessionId, type, from).messages.add(received);
            if (sessionId.equals(account)) {
                notifyUnreadCount();
                showNotification(received);
            }
        }
    }

    /** A custom notification reaches an account only while it is logged in; it is not stored. */
    public void sendCustomNotification(String from, String to, String content, CustomNotificationConfig config) {
        if (to.equals(account)) {
            CustomNotification notification = new CustomNotification(from, from, SessionTypeEnum.P2P, content, config);
            for (Observer<CustomNotification> observer : new ArrayList<>(customNotificationObservers)) {
                observer.onEvent(notification);
            }
        }
    }

    /** The messages of a conversation of the logged-in account, oldest first. */
    public List<IMMessage> queryMessages(SessionTypeEnum type, String sessionId) {
        List<IMMessage> result = new ArrayList<>();
        Conversation conversation = find(type, sessionId);
        if (conversation != null) {
            result.addAll(conversation.messages);
        }
        return result;
    }

    /** Marks every message of a conversation of the logged-in account read. */
    public void markRead(SessionTypeEnum type, String sessionId) {
        Conversation conversation = find(type, sessionId);
        if (conversation == null || conversation.getUnreadCount() == 0) {
            return;
        }
        for (Message message : conversation.messages) {
            message.read = true;
        }
        notifyUnreadCount();
    }

    @Override
    public int getTotalUnreadCount() {
        int count = 0;
        for (RecentContact contact : queryRecentContactsBlock()) {
            count += contact.getUnreadCount();
        }
        return count;
    }

    @Override
    public List<RecentContact> queryRecentContactsBlock() {
        List<Conversation> own = new ArrayList<>();
        if (conversations.containsKey(account)) {
            own.addAll(conversations.get(account).values());
        }
        Collections.sort(own, (a, b) -> Long.compare(b.lastOrder(), a.lastOrder()));
        return new ArrayList<RecentContact>(own);
    }

    @Override
    public int querySystemMessageUnreadCountBlock() {
        return getTotalUnreadCount();
    }

    @Override
    public void observeUnreadCountChange(Observer<Integer> observer, boolean register) {
        if (register) {
            unreadCountObservers.add(observer);
        } else {
            unreadCountObservers.remove(observer);
        }
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        if (register) {
            customNotificationObservers.add(observer);
        } else {
            customNotificationObservers.remove(observer);
        }
    }

    private void notifyUnreadCount() {
        int count = getTotalUnreadCount();
        for (Observer<Integer> observer : new ArrayList<>(unreadCountObservers)) {
            observer.onEvent(count);
        }
    }

    private void showNotification(Message message) {
        if (!notificationOn || notificationConfig == null) {
            return;
        }
        ArrayList<IMMessage> messages = new ArrayList<>();
        messages.add(message);
        Intent intent = (notificationConfig.notificationEntrance != null
                ? new Intent(context, notificationConfig.notificationEntrance)
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()))
                .putExtra(NOTIFY_CONTENT, messages);
        int id = message.getSessionId().hashCode();
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(message.getFromAccount())
                .setContentText(message.getContent())
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }

    private Conversation find(SessionTypeEnum type, String sessionId) {
        Map<String, Conversation> own = conversations.get(account);
        return own == null ? null : own.get(type + "/" + sessionId);
    }

    private Conversation conversation(String owner, SessionTypeEnum type, String sessionId) {
        Map<String, Conversation> own = conversations.get(owner);
        if (own == null) {
            own = new HashMap<>();
            conversations.put(owner, own);
        }
        Conversation conversation = own.get(type + "/" + sessionId);
        if (conversation == null) {
            conversation = new Conversation(type, sessionId);
            own.put(type + "/" + sessionId, conversation);
        }
        return conversation;
    }

    private static final class Conversation implements RecentContact {
        private final SessionTypeEnum type;
        private final String contactId;
        private final List<Message> messages = new ArrayList<>();

        Conversation(SessionTypeEnum type, String contactId) {
            this.type = type;
            this.contactId = contactId;
        }

        long lastOrder() {
            return messages.get(messages.size() - 1).order;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return type;
        }

        @Override
        public String getContent() {
            return messages.get(messages.size() - 1).content;
        }

        @Override
        public int getUnreadCount() {
            int count = 0;
            for (Message message : messages) {
                if (!message.read) {
                    count++;
                }
            }
            return count;
        }
    }

    private static final class Message implements IMMessage {
        private final String fromAccount;
        private final SessionTypeEnum type;
        private final String sessionId;
        private final String content;
        private final String fileUrl;
        private final long order;
        private boolean read;

        Message(String fromAccount, SessionTypeEnum type, String sessionId, String content, String fileUrl, long order,
                boolean read) {
            this.fromAccount = fromAccount;
            this.type = type;
            this.sessionId = sessionId;
            this.content = content;
            this.fileUrl = fileUrl;
            this.order = order;
            this.read = read;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return type;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public String getFromAccount() {
            return fromAccount;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public String getFileUrl() {
            return fileUrl;
        }
    }
}
