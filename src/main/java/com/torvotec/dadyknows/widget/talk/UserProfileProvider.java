/*
 * Lets EaseUI look up user profiles through ChatHelper.fetchUser, which builds a placeholder
 * EaseUser for unknown names other than the signed-in user.
 */
package com.torvotec.dadyknows.widget.talk;

import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

class UserProfileProvider implements EaseUI.EaseUserProfileProvider {
    final ChatHelper owner;
    UserProfileProvider(ChatHelper owner) {
        this.owner = owner;
    }

    @Override
    public EaseUser getUser(String username) {
        return owner.fetchUser(username);
    }
}
