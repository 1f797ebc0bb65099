/*
 * Thin pass-through to ContactDao: each method fetches the DAO's current instance on every call,
 * so after releaseInstance it works with the newly built one. The context argument is ignored.
 */
package com.torvotec.dadyknows.database;

import android.content.Context;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.List;
import java.util.Map;

public class ContactRepository {

	/**
	 * Holds no state; several repositories all share the same DAO.
	 */
	public ContactRepository(Context context) {}

	public EaseUser getUser(String username) {
		return ContactDao.getInstance().getUser(username);
	}

	public Map<String, EaseUser> getAllUsers() {
		return ContactDao.getInstance().getAllUsers();
	}

	public void saveUser(EaseUser user) {
		ContactDao.getInstance().saveUser(user);
	}

	public void saveUsers(List<EaseUser> users) {
		ContactDao.getInstance().saveUsers(users);
	}

	public List<String> getDisabledGroups() {
		return ContactDao.getInstance().getDisabledGroups();
	}

    public boolean isSavedUser(String username) {
        return ContactDao.getInstance().isSavedUser(username);
    }

	public List<String> getDisabledIds() {
		return ContactDao.getInstance().getDisabledIds();
	}
}
