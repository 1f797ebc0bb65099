/*
 * Base chat screen that holds the doctor id, avatar and name plus a loading dialog. initTemplates
 * creates the dialog and requests the doctor's templates, and the callback for that request later
 * fills the screen with a chat fragment.
 */
package com.torvotec.dadyknows.activity.talk;

import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.net.request.HttpClient;
import com.torvotec.dadyknows.util.UserPrefs;
import com.torvotec.dadyknows.widget.LoadingDialog;

public class BaseTalkActivity extends BaseActivity {

    String userId;
    String docFace;
    String docName;
    LoadingDialog loadingDialog;

    /**
     * 加载医生模板
     */
    private void loadDoctorTemplates() {
        // The request is tagged with the class's simple name and sends UserPrefs.getUserId() as
        // doctor_id, not the userId field.
        HttpClient.newRequest().tag(getClass().getSimpleName())
                .url("https://api.example/doctor/doctortemplate")
                .param("doctor_id", UserPrefs.getUserId())
                .param("type", "select")
                .execute(new TemplateLoadCallback(this));
    }

    /**
     * The dialog must exist before the request, because TemplateLoadCallback.onStart calls
     * show() on it.
     */
    protected void initTemplates() {
        loadingDialog = new LoadingDialog(this);
        loadDoctorTemplates();
    }
}
