/*
 * Provider whose get builds a new object on every call, chosen by type. Type 0 assembles a
 * TransportRuntime from the values of the three stored providers plus freshly created helpers. Any
 * other type builds a ga.m_2 from those same three providers.
 */
package app.transport;

import android.content.Context;

public final class FactoryProvider implements jb.b_2 {
    public final int type;
    public final ah.a_2 context;
    public final ah.a_2 clockProvider;
    public final jb.b_2 factoryProvider;

    public FactoryProvider(ah.a_2 context, ah.a_2 clockProvider, jb.b_2 factoryProvider, int type) {
        this.type = type;
        this.context = context;
        this.clockProvider = clockProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 0:
                // With type 0, each stored provider must be of the cast type, or get throws
                // ClassCastException.
                return new TransportRuntime(new nd.e_2(), new wb.f_2(), (mb.c_2) ((mb.b_2) this.context).get(), (nb.g_2) ((nb.h_2) this.clockProvider).get(), (ga.i) ((nb.i) this.factoryProvider).get());
            default:
                return new ga.m_2((Context) this.context.get(), (ob.d_2) this.clockProvider.get(), (nb.a_2) ((hb.n_2) this.factoryProvider).get(), 20, false);
        }
    }
}
