/*
 * Callback contract whose single onClick method receives one boolean argument.
 */
package com.tw.evberex;

public  interface OnHandlerListener {
    void onClick(boolean res);
}
