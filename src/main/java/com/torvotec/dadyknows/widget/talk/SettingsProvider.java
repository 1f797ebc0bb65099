/*
 * Answers EaseUI's notification questions from DemoModel's cached settings. A message may notify
 * only when the vibrate-and-tone master switch is on and the source is not in a disabled list: the
 * sender for one-to-one chats, or the target for other chat types. Sound, vibrate and speaker map
 * directly onto their DemoModel flags.
 */
package com.torvotec.dadyknows.widget.talk;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;

import java.util.List;

class SettingsProvider implements EaseUI.EaseSettingsProvider {
    final ChatHelper owner;
    SettingsProvider(ChatHelper owner) {
        this.owner = owner;
    }

    @Override
    public boolean isMsgNotifyAllowed(EMMessage message) {
        if(message == null){
            // Without a message, only the master switch decides.
            return owner.demoModel.isVibrateAndPlayToneOn();
        }
        // return true if the message is allowed to notify user
        if(! owner.demoModel.isVibrateAndPlayToneOn()){
            return false;
        }

        //check if the message is in black list
        String userId;
        List<String> ids;
        // For example, a group message sent to "g1" with disabled groups ["g1"] is not allowed to
        // notify.
        if(message.getChatType() == EMMessage.ChatType.Chat){
            userId = message.getFrom();
            ids = owner.demoModel.getDisabledIds();
        } else {
            userId = message.getTo();
            ids = owner.demoModel.getDisabledGroups();
        }

        // A null list blocks nobody.
        return ids == null || !ids.contains(userId);
    }

    @Override
    public boolean isMsgSoundAllowed(EMMessage message) {
        return owner.demoModel.isPlayToneOn();
    }

    @Override
    public boolean isMsgVibrateAllowed(EMMessage message) {
        return owner.demoModel.isVibrateOn();
    }

    @Override
    public boolean isSpeakerOpened() {
        return owner.demoModel.isSpeakerOn();
    }
}
