/*
 * Creates the single EventCenter when this holder class is first initialised, which happens on the
 * first getInstance call.
 */
package com.torvotec.dadyknows.event;

/**
 * EventCenter 初始化类
 */
class EventCenterHolder {
    static final EventCenter instance = new EventCenter();
}
