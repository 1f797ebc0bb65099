/*
 * Joins the bodies of all PDUs in an incoming SMS broadcast and sends the first standalone
 * 4-to-6-digit number to EventSender under 3. A message without such a number sends nothing.
 */
package com.torvotec.dadyknows.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;

import com.torvotec.dadyknows.event.EventSender;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 收到短信时取出其中的验证码，以消息 3 发给注册和找回密码页面
 */
public class SMSReceiver extends BroadcastReceiver {

    /**
     * The lookarounds forbid a digit on either side, so "code 123456" yields 123456, while a run
     * of 8 digits yields nothing.
     */
    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)");

    @Override
    public void onReceive(Context context, Intent intent) {
        Object[] pdus = (Object[]) intent.getExtras().get("pdus");
        StringBuilder body = new StringBuilder();
        // The parts are appended in order, so a code split across the parts of a long SMS is still
        // found.
        for (Object pdu : pdus) {
            body.append(SmsMessage.createFromPdu((byte[]) pdu).getMessageBody());
        }
        Matcher matcher = CODE.matcher(body);
        if (matcher.find()) {
            EventSender.getInstance().send(3, matcher.group());
        }
    }
}
