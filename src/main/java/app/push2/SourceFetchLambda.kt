package app.push2

import app.network.PushRegisterRequest
import app.network.PushUnregisterRequest

// Deferred calls that register or unregister this device's push token
fun registerTokenCall(registrar: PushRegistrar, token: String) = suspend {
    // Nothing is sent until the returned lambda is invoked; the platform is always "android".
    registrar.api.registerPush(PushRegisterRequest("android", token))
}

fun unregisterTokenCall(registrar: PushRegistrar, token: String) = suspend {
    registrar.api.unregisterPush(PushUnregisterRequest(token))
}
