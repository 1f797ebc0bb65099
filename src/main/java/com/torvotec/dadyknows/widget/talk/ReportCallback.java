/*
 * Handles the report response for a ChatRowPreTxtCall. It replaces the row's detail list and the
 * adapter items, saves a RobotUser for the message's user name with ids taken from the response,
 * and shows up to three thumbnails, adding a "+ n" count when there are more images. Browse
 * listeners go on the three thumbnails only when images exist. onFailure does nothing, so the row
 * keeps whatever it showed before.
 */
package com.torvotec.dadyknows.widget.talk;

import android.net.Uri;
import android.view.View;

import com.torvotec.dadyknows.activity.talk.RobotUser;
import com.torvotec.dadyknows.been.result.RecordStatusData;
import com.torvotec.dadyknows.database.ContactDao;
import com.torvotec.dadyknows.net.callback.ApiCallback;
import com.squareup.okhttp.Request;

class ReportCallback extends ApiCallback<RecordStatusData> {

    final ChatRowPreTxtCall owner;

    ReportCallback(ChatRowPreTxtCall owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(RecordStatusData baseData) {
        // The row's list and the adapter receive the same new list from the response.
        owner.details = baseData.getData().getAttr();
        // The RobotUser is keyed by the message's user name; its two ids come from getWife_id and
        // getBaby_id as returned.
        RobotUser user = new RobotUser(owner.message.getUserName());
        user.setRobotId(baseData.getData().getWife_id());
        user.setRobotName(baseData.getData().getBaby_id());
        ContactDao.getInstance().saveRobotUser(user);
        owner.detailAdapter.setItems(owner.details);
        int imageCount = baseData.getData().getImages().size();
        // With zero images, no view changes and no listeners are attached.
        if (imageCount > 0) {
            owner.imageLayout.setVisibility(View.VISIBLE);
            // Each case fills and shows that many thumbnails. For example, 5 images fill all three
            // and set the count text to "+ 2".
            switch (imageCount) {
                case 1:
                    owner.firstImage.setImageURI(Uri.parse(baseData.getData().getImages().get(0)));
                    owner.firstImage.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    owner.firstImage.setImageURI(Uri.parse(baseData.getData().getImages().get(0)));
                    owner.secondImage.setImageURI(Uri.parse(baseData.getData().getImages().get(1)));
                    owner.firstImage.setVisibility(View.VISIBLE);
                    owner.secondImage.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    owner.firstImage.setImageURI(Uri.parse(baseData.getData().getImages().get(0)));
                    owner.secondImage.setImageURI(Uri.parse(baseData.getData().getImages().get(1)));
                    owner.thirdImage.setImageURI(Uri.parse(baseData.getData().getImages().get(2)));
                    owner.firstImage.setVisibility(View.VISIBLE);
                    owner.secondImage.setVisibility(View.VISIBLE);
                    owner.thirdImageContainer.setVisibility(View.VISIBLE);
                    owner.thirdImage.setVisibility(View.VISIBLE);
                    break;
                default:
                    owner.firstImage.setImageURI(Uri.parse(baseData.getData().getImages().get(0)));
                    owner.secondImage.setImageURI(Uri.parse(baseData.getData().getImages().get(1)));
                    owner.thirdImage.setImageURI(Uri.parse(baseData.getData().getImages().get(2)));
                    owner.firstImage.setVisibility(View.VISIBLE);
                    owner.secondImage.setVisibility(View.VISIBLE);
                    owner.thirdImageContainer.setVisibility(View.VISIBLE);
                    owner.thirdImage.setVisibility(View.VISIBLE);
                    owner.moreCountText.setText("+ " + (imageCount - 3));
                    owner.moreCountText.setVisibility(View.VISIBLE);
            }
            // Listeners are attached to all three views whatever the image count; each one opens
            // the browser at its own index.
            owner.firstImage.setOnClickListener(new FirstImageClickListener(this, baseData));
            owner.secondImage.setOnClickListener(new SecondImageClickListener(this, baseData));
            owner.thirdImage.setOnClickListener(new ThirdImageClickListener(this, baseData));
        }
    }

    @Override
    public void onFailure(Request request, Exception e) {
    }
}
