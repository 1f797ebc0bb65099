/*
 * Answers EaseUI's profile lookups by reading the username from the ContactRepository that
 * ChatListHealthyCallback filled with senders' nicks and avatars before installing this provider.
 */
package com.torvotec.dadyknows.fragment.talk;

import com.torvotec.dadyknows.database.ContactRepository;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

class ChatListHealthyUserProvider implements EaseUI.EaseUserProfileProvider {

    final ContactRepository userCache;

    final ChatListHealthyCallback owner;

    ChatListHealthyUserProvider(ChatListHealthyCallback callback, ContactRepository repository) {
        owner = callback;
        userCache = repository;
    }

    @Override
    public EaseUser getUser(String username) {
        return userCache.getUser(username);
    }
}
