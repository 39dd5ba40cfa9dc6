// Plain stand-in for the GeTui push SDK's GTTransmitMessage (the real SDK needs GeTui's servers): a pass-through message's payload.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private byte[] payload;

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
