/*
 * Stand-in for the chat vendor's UI kit (the app's customised copy of it): the EventBus event its chat
 * screen posts to open a résumé file sent in a chat, with the sender's user id and the file address.
 * The stand-in session screen posts it when a résumé message is tapped.
 */
package com.netease.nim.uikit.business.info;

public class ImInfo {
    public String userId;
    public String im_alias;

    public String getIm_alias() {
        return im_alias;
    }
}
