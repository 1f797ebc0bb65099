/*
 * Declares an empty package-private class with no members.
 */
package com.torvotec.dadyknows.widget;

class EmptyHolder {
}
