package org.webrtc;

/** Stand-in for WebRTC's DefaultVideoDecoderFactory: keeps its context, decodes nothing. */
public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    final EglBase.Context eglContext;

    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
        this.eglContext = eglContext;
    }
}
