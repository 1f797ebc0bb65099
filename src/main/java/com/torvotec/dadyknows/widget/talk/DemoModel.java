/*
 * Settings and contact facade for chat. The current user name and the adaptive video flag go
 * straight to TalkSettings on every call. The four notification flags and the two disabled lists
 * are cached per instance in valueCache after their first read, so this instance does not see
 * later changes to TalkSettings or the database. Contacts are read and saved through a new
 * ContactRepository on each call.
 */
package com.torvotec.dadyknows.widget.talk;

import android.content.Context;

import com.torvotec.dadyknows.activity.talk.TalkSettings;
import com.torvotec.dadyknows.database.ContactRepository;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DemoModel {
    ContactRepository contactStore = null;
    protected Context context = null;
	/**
	 * Keyed by Key; holds Boolean flags and List<String> lists, and no shown code clears it.
	 */
	protected Map<Key, Object> valueCache = new HashMap<>();

	public DemoModel(Context ctx){
        context = ctx;
		// Initializes TalkSettings so the getInstance calls below have a backing store.
		TalkSettings.init(context);
	}

    public Map<String, EaseUser> getContacts() {
        ContactRepository contactRepository = new ContactRepository(context);
        return contactRepository.getAllUsers();
    }

	public void setCurrentUsername(String phone){
        TalkSettings.getInstance().setCurrentUsername(phone);
	}

	/**
	 * Saves users one by one and returns true in every case.
	 */
	public boolean saveContacts(List<EaseUser> contacts){
        ContactRepository contactRepository = new ContactRepository(context);
        for (EaseUser user : contacts) {
            contactRepository.saveUser(user);
        }
		return true;
	}

	public String getCurrentUsername(){
	    return TalkSettings.getInstance().getCurrentUsername();
	}

	public boolean isVibrateAndPlayToneOn(){
		Object val = valueCache.get(Key.VibrateAndPlayToneOn);
		if(val == null){
			val = TalkSettings.getInstance().isVibrateAndPlayToneOn();
			valueCache.put(Key.VibrateAndPlayToneOn, val);
		}
		 
		// When the lookup yields null, true is returned; the null is cached but reads as a miss,
		// so the next call asks TalkSettings again.
		return (Boolean) (val == null ? true : val);
	}

	public boolean isPlayToneOn(){
		Object val = valueCache.get(Key.PlayToneOn);
		if(val == null){
			val = TalkSettings.getInstance().isPlayToneOn();
			valueCache.put(Key.PlayToneOn, val);
		}
		return (Boolean) (val == null ? true : val);
	}

	public boolean isVibrateOn(){
		Object val = valueCache.get(Key.VibrateOn);
		if(val == null){
			val = TalkSettings.getInstance().isVibrateOn();
			valueCache.put(Key.VibrateOn, val);
		}
		
		return (Boolean) (val == null ? true : val);
	}

	public boolean isSpeakerOn() {
		Object val = valueCache.get(Key.SpakerOn);
		if (val == null) {
			val = TalkSettings.getInstance().isSpeakerOn();
			valueCache.put(Key.SpakerOn, val);
		}
		return (Boolean) (val == null ? true : val);
	}

	public List<String> getDisabledGroups(){
        // The repository is created once and reused for both disabled lists.
        if(contactStore == null){
            contactStore = new ContactRepository(context);
        }
		Object val = valueCache.get(Key.DisabledGroups);
		if(val == null){
            // A null list from the repository is not effectively cached, so the query repeats;
            // callers must accept null, as SettingsProvider does.
            val = contactStore.getDisabledGroups();
			valueCache.put(Key.DisabledGroups, val);
		}
        return (List<String>) val;
	}
	
	public List<String> getDisabledIds(){
        if(contactStore == null){
            contactStore = new ContactRepository(context);
        }
		Object val = valueCache.get(Key.DisabledIds);
        if(val == null){
            val = contactStore.getDisabledIds();
			valueCache.put(Key.DisabledIds, val);
		}
		return (List<String>) val;
	}


	public boolean isAdaptiveVideoOn() {
		return TalkSettings.getInstance().isAdaptiveVideoOn();
	}

	/**
	 * Cache keys for valueCache, one per cached setting or list.
	 */
	enum Key{
	    VibrateAndPlayToneOn,
	    VibrateOn,
	    PlayToneOn,
	    SpakerOn,
	    DisabledGroups,
	    DisabledIds
	}
}
