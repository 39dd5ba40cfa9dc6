// Plain stand-in for the GeTui push SDK's GTCmdMessage (the real SDK needs GeTui's servers); the app only receives it and ignores it.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
