/*
 * Supplies EaseNotifier with notification content. The title, small icon and latest text return
 * null or 0, which leaves the defaults in place. The displayed text is "sender: digest" or an
 * @-mention string, and tapping the notification opens BaseTalkActivity_ for the sender. It reads
 * ChatHelper.appContext, which is set only after a successful SDK init.
 */
package com.torvotec.dadyknows.widget.talk;

import android.content.Intent;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.talk.BaseTalkActivity_;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.utils.EaseCommonUtils;

class NotificationInfoProvider implements EaseNotifier.EaseNotificationInfoProvider {
    final ChatHelper owner;
    NotificationInfoProvider(ChatHelper owner) {
        this.owner = owner;
    }

    @Override
    public String getTitle(EMMessage message) {
        //修改标题,这里使用默认
        return null;
    }

    @Override
    public int getSmallIcon(EMMessage message) {
        //设置小图标，这里为默认
        return 0;
    }

    @Override
    public String getDisplayedText(EMMessage message) {
        // 设置状态栏的消息提示，可以根据message的类型做相应提示
        String ticker = EaseCommonUtils.getMessageDigest(message, owner.appContext);
        if(message.getType() == EMMessage.Type.TXT){
            // Any bracketed run of 2 or 3 characters becomes the fixed placeholder "[表情]"; for
            // example "[ok] hi" becomes "[表情] hi", while "[abcd]" stays unchanged.
            ticker = ticker.replaceAll("\\[.{2,3}\\]", "[表情]");
        }
        // fetchUser returns null only when the sender is the signed-in user and the repository has
        // no entry for them, so the else branch uses the raw sender id.
        EaseUser user = owner.fetchUser(message.getFrom());
        if(user != null){
            if(EaseAtMessageHelper.get().isAtMeMsg(message)){
                // An @-mention replaces the digest with the at_your_in_group format string, filled
                // with the sender's nick.
                return String.format(owner.appContext.getString(R.string.at_your_in_group), user.getNick());
            }
            return user.getNick() + ": " +ticker;
        }else{
            if(EaseAtMessageHelper.get().isAtMeMsg(message)){
                return String.format(owner.appContext.getString(R.string.at_your_in_group), message.getFrom());
            }
            return message.getFrom() + ": " +ticker;
        }
    }
    @Override
    public String getLatestText(EMMessage message, int fromUsersNum, int messageNum){
        return null;
    }

    @Override
    public Intent getLaunchIntent(EMMessage message) {
        //设置点击通知栏跳转事件
        return BaseTalkActivity_.newBuilder(owner.appContext).withId(message.getFrom()).get();
    }
}
