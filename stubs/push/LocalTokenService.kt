// Stand-in for the push token service (Firebase's backend, reached through Play services), which
// can't be had on this machine. Named in the manifest's ComponentDiscoveryService, it gives the
// served Firebase Messaging an instance-ID provider (FirebaseInstanceIdInternal, the library's own
// plug-in point for one), so FirebaseMessaging.getToken() hands out a token made here, the same
// one until deleteToken() drops it.
package push

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import java.util.UUID

class LocalTokenService : ComponentRegistrar, FirebaseInstanceIdInternal {
    private var token: String? = null

    override fun getComponents(): List<Component<*>> =
        listOf(Component.of<FirebaseInstanceIdInternal>(this, FirebaseInstanceIdInternal::class.java))

    override fun getId(): String = "local"

    @Synchronized
    override fun getToken(): String = token ?: "local-${UUID.randomUUID()}".also { token = it }

    override fun getTokenTask(): Task<String> = Tasks.forResult(getToken())

    @Synchronized
    override fun deleteToken(senderId: String, scope: String) {
        token = null
    }

    override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {}
}
