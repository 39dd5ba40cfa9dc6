package com.briberex.business.tc.videoeditor.bgm.utils;

/**
 * One local background music item; only the element type of
 * {@code TCBGMManager.LoadBgmListener.onBgmList}, which nothing fills.
 */
public class TCBGMInfo {
}
