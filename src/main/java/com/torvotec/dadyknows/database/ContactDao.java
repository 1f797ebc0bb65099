/*
 * Stores chat contacts and robot users in the per-user SQLite database and reads back two
 * '$'-separated preference lists. One shared instance wraps DatabaseHelper, and all database
 * access goes through synchronized methods. Writes use replace keyed on username, so saving an
 * existing name overwrites its row. releaseInstance closes the database and drops the instance, so
 * the next getInstance builds a new one for the then-current user.
 */
package com.torvotec.dadyknows.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.torvotec.dadyknows.activity.talk.RobotUser;
import com.torvotec.dadyknows.app.BaseApp;
import com.torvotec.dadyknows.util.StringUtils;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class ContactDao {
	private static ContactDao instance = new ContactDao();
	private DatabaseHelper dbHelper;

	private ContactDao() {
		// Needs BaseApp.onCreate to have stored the context first; DatabaseHelper reuses its
		// single instance if one already exists.
		dbHelper = DatabaseHelper.getInstance(BaseApp.getAppContext());
	}

	/**
	 * Builds a new instance only after releaseInstance has set it to null; otherwise returns the
	 * one created at class load.
	 */
	public synchronized static ContactDao getInstance() {
		if (instance == null) {
			instance = new ContactDao();
		}
		return instance;
	}

	/**
	 * Reads the named column of the first pref row only and splits it on '$', e.g. 'g1$g2' gives
	 * [g1, g2]. Returns null, not an empty list, when there is no row, the value is null or empty,
	 * or splitting leaves nothing, as for '$'.
	 */
	private synchronized List<String> queryPrefList(String field) {
		List<String> list = null;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select " + field + " from pref", null);
		if (cursor.moveToFirst()) {
			String value = cursor.getString(0);
			// 回来的cursor记得关闭
			cursor.close();
			if (value != null && !value.equals("")) {
				String[] groupIds = value.split("\\$");
				if (groupIds != null && groupIds.length > 0) {
					list = new ArrayList<String>();
					for (String groupId : groupIds) {
						list.add(groupId);
					}
				}
			}
		} else {
			// 回来的cursor记得关闭
			cursor.close();
		}

		return list;
	}

	public synchronized RobotUser getRobotUser(String username) {
		RobotUser user = null;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		if (db.isOpen()) {
			Cursor cursor = db.rawQuery("select * from robots where username = ?", new String[] { username });
			// user stays null when no row matches; the loop below runs only when a row exists, so
			// its setters always have an object.
			if (cursor.getCount() > 0) {
				user = new RobotUser(username);
			}
			while (cursor.moveToNext()) {
				String wid = cursor.getString(cursor.getColumnIndex("wid"));
				String bid = cursor.getString(cursor.getColumnIndex("bid"));
				user.setRobotId(wid);
				user.setRobotName(bid);
			}
			cursor.close();
		}
		return user;
	}

	public synchronized void saveRobotUser(RobotUser user) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("username", user.getUsername());
		if (user.getRobotId() != null) {
			values.put("wid", user.getRobotId());
		}
		if (user.getRobotName() != null) {
			values.put("bid", user.getRobotName());
		}
		if (db.isOpen()) {
			// Columns left out for a null id or name are not kept from the old row, since replace
			// deletes and reinserts the whole row.
			db.replace("robots", null, values);
		}
	}

	public synchronized void saveUser(EaseUser user) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("username", user.getUsername());
		if (user.getNick() != null) {
			values.put("nick", user.getNick());
		}
		if (user.getAvatar() != null) {
			values.put("avatar", user.getAvatar());
		}
		if (db.isOpen()) {
			// As with robots, a null nick or avatar leaves that column null in the new row rather
			// than keeping the stored value.
			db.replace("uers", null, values);
		}
	}

	public synchronized void saveUsers(List<EaseUser> contactList) {
        //清空user表
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if(db.isOpen()){
            // Clears every saved contact before rewriting, so an empty list leaves the table
            // empty; saveUser re-enters this object's lock, which Java allows.
            db.delete("uers", null, null);//清空
            for(EaseUser user : contactList) {
                saveUser(user);//重新保存
            }
        }
	}

	public synchronized EaseUser getUser(String username) {
		EaseUser user = null;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		if (db.isOpen()) {
			Cursor cursor = db.rawQuery("select * from uers where username = ?", new String[] { username });
			if (cursor.getCount() > 0) {
				user = new EaseUser(username);
			}
			while (cursor.moveToNext()) {
				String nick = cursor.getString(cursor.getColumnIndex("nick"));
				String avatar = cursor.getString(cursor.getColumnIndex("avatar"));
				user.setNick(nick);
				user.setAvatar(avatar);
                // Falls back to the username when the stored nick is null or empty, so a returned
                // user has a non-empty nick unless the username is empty too.
                if(TextUtils.isEmpty(user.getNick())){
                    //safeguard for notnull user name
                    user.setNick(user.getUsername());
				}else {
                    user.setNick(!TextUtils.isEmpty(user.getNick()) ? user.getNick() : user.getUsername());
                }
			}
			cursor.close();
		}
		return user;
	}

	public synchronized Map<String, EaseUser> getAllUsers() {
		Map<String, EaseUser> users = new Hashtable<String, EaseUser>();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		if (db.isOpen()) {
			Cursor cursor = db.rawQuery("select * from uers", null);
			while (cursor.moveToNext()) {
				String username = cursor.getString(cursor.getColumnIndex("username"));
				String nick = cursor.getString(cursor.getColumnIndex("nick"));
				String avatar = cursor.getString(cursor.getColumnIndex("avatar"));
				EaseUser user = new EaseUser(username);
				user.setNick(nick);
				user.setAvatar(avatar);
                // Rows named item_new_friends or item_robots get an empty initial letter instead
                // of one computed by EaseCommonUtils.
                if(username.equals("item_new_friends") || username.equals("item_robots")){
                    user.setInitialLetter("");
                }else {
                    EaseCommonUtils.setUserInitialLetter(user);
                }
				users.put(username, user);
			}
			cursor.close();
		}
		return users;
	}

	/**
	 * 获取屏蔽的群组
	 */
	public List<String> getDisabledGroups() {
		return queryPrefList("disabled_groups");
	}

    public synchronized boolean isSavedUser(String name){
        boolean flag =  false;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from uers where username = ?", new String[] { name });
            while (cursor.moveToNext()) {
                String username = cursor.getString(cursor.getColumnIndex("username"));
                String nick = cursor.getString(cursor.getColumnIndex("nick"));
                String avatar = cursor.getString(cursor.getColumnIndex("avatar"));
                // A row counts as saved if any of its three columns is non-empty; with no matching
                // row the result stays false.
                if(!StringUtils.isEmpty(username) || !StringUtils.isEmpty(nick) || !StringUtils.isEmpty(avatar)){
                    flag = true;
                }else {
                    flag = false;
                }
            }
            cursor.close();
        }
        return flag;
    }

	/**
	 * 获取屏蔽了的人
	 */
	public List<String> getDisabledIds() {
		return queryPrefList("disabled_ids");
	}

	/**
	 * 把数据库置空
	 */
	public synchronized void releaseInstance() {
		// Closing through the helper also clears its own instance, so both are rebuilt with the
		// username current at the next getInstance call.
		if (dbHelper != null) {
			dbHelper.closeDatabase();
		}

		instance = null;
	}
}
