/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.torvotec.dadyknows.event;

class EventBusStub {
}
