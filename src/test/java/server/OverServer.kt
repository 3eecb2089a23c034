package server

import app.network.ServerConfig
import org.junit.After
import org.junit.Before

/**
 * What the over-server job tests share: the server stand-in started on a free port for each test,
 * and the program pointed at it through its `hams.server` setting.
 */
abstract class OverServer {
    protected lateinit var server: HamsServer

    @Before
    fun startServer() {
        server = HamsServer.start(0)
        System.setProperty(ServerConfig.SETTING, server.baseUrl)
    }

    @After
    fun stopServer() {
        System.clearProperty(ServerConfig.SETTING)
        server.stop()
    }
}
