/*
 * Creates the single EventSender when this holder class is first initialised, which happens on the
 * first getInstance call.
 */
package com.torvotec.dadyknows.event;

/**
 * EventSender 初始化类
 */
class EventSenderHolder {
    static final EventSender instance = new EventSender();
}
