/*
 * Lists the recent conversations of the messaging account and opens a team or one-to-one chat when
 * a row is tapped. onCreateView builds the list, registers for unread-count changes and draws
 * once. refreshData and onUnreadNumChanged then redraw through showSessions, which queries the
 * conversations again on every call. isLogin is set only by refreshData, so the login hint shows
 * until refreshData passes true. onDestroyView unregisters and clears emptyTv, the field
 * showSessions uses to tell whether a view exists.
 */
package com.drarono.yilukuaipin.frag.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.javabean.receive.UserBean;
import com.drarono.yilukuaipin.msgIm.main.reminder.ReminderItem;
import com.drarono.yilukuaipin.msgIm.main.reminder.ReminderManager;
import com.drarono.yilukuaipin.msgIm.session.SessionHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * 消息：登录后列出云信帐号的会话（帐号、最后一条消息、未读数），点击进入聊天；未登录时提示登录
 */
public class SessionListFragment extends Fragment implements ReminderManager.UnreadNumChangedCallback {

    private RecyclerView recyclerView;
    private TextView emptyTv;
    private SessionListAdapter adapter;
    /**
     * Lives on the fragment, not the view, so a rebuilt view shows the last state passed to
     * refreshData.
     */
    private boolean isLogin;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_session_list, container, false);
        recyclerView = view.findViewById(R.id.sessionRecyclerView);
        emptyTv = view.findViewById(R.id.sessionEmptyTv);
        adapter = new SessionListAdapter();
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            // The click position indexes the adapter's current list, so the row tapped is the
            // contact drawn there; its contact id opens either kind of chat.
            RecentContact contact = adapter.getItem(position);
            if (contact.getSessionType() == SessionTypeEnum.Team) {
                SessionHelper.startTeamSession(getActivity(), contact.getContactId());
            } else {
                SessionHelper.startP2PSession(getActivity(), contact.getContactId());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        ReminderManager.getInstance().registerUnreadNumChangedCallback(this);
        showSessions();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ReminderManager.getInstance().unregisterUnreadNumChangedCallback(this);
        // With emptyTv null, showSessions returns at once, so refreshData calls between views are
        // skipped and the next onCreateView draws the current state.
        emptyTv = null;
    }

    /**
     * 会话每次都从云信服务读取，所以用户和是否当前页不影响显示的内容
     */
    public void refreshData(boolean isLogin, UserBean user, boolean isCurrentPage) {
        this.isLogin = isLogin;
        showSessions();
    }

    @Override
    public void onUnreadNumChanged(ReminderItem item) {
        showSessions();
    }

    /**
     * Redraws from scratch each time: logged out clears the adapter and shows the hint, logged in
     * reloads the whole list from the SDK on the calling thread.
     */
    private void showSessions() {
        if (emptyTv == null) {
            // 视图还未创建，创建时显示
            return;
        }
        if (!isLogin) {
            adapter.setList(null);
            recyclerView.setVisibility(View.GONE);
            emptyTv.setVisibility(View.VISIBLE);
            emptyTv.setText("登录后查看消息");
            return;
        }
        List<RecentContact> contacts = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        adapter.setList(contacts);
        // The list and the empty text swap: 0 contacts shows "暂无消息" alone, any other count shows
        // the list alone.
        recyclerView.setVisibility(contacts.isEmpty() ? View.GONE : View.VISIBLE);
        emptyTv.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        emptyTv.setText("暂无消息");
    }

    private static class SessionListAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

        SessionListAdapter() {
            super(R.layout.item_session_list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, RecentContact contact) {
            // Counts above 99 show as dots, e.g. 150 gives "···" and 42 gives "42"; 0 or less
            // hides the badge.
            int unread = contact.getUnreadCount();
            holder.setText(R.id.sessionAccountTv, contact.getContactId())
                    .setText(R.id.sessionContentTv, contact.getContent())
                    .setText(R.id.sessionUnreadTv, unread > 99 ? "···" : String.valueOf(unread))
                    .setGone(R.id.sessionUnreadTv, unread <= 0);
        }
    }
}
