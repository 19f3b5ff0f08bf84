package com.bangcle.andJni;

import cn.mibetia.supersdk.bean.InitData;
import cn.mibetia.supersdk.channel.open.ResponseInit;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class ChannelRoutines {

    private ChannelRoutines() {
    }

    static Object run(int key, Object[] a) {
        switch (key) {
            // channel/open/ResponseInit.java
            case 477: return JniLib1563348746.get(a[0], "adAppid");
            case 478: return JniLib1563348746.get(a[0], "adAppkey");
            case 479: return JniLib1563348746.get(a[0], "adOpenFlag");
            case 480: return JniLib1563348746.get(a[0], "appParam");
            case 481: return JniLib1563348746.get(a[0], "buoyflag");
            case 482: return JniLib1563348746.get(a[0], "callbackurl");
            case 483: return JniLib1563348746.get(a[0], "currency");
            case 484: return JniLib1563348746.get(a[0], "customamtflag");
            case 485: return JniLib1563348746.get(a[0], "itxflag");
            case 486: return JniLib1563348746.get(a[0], "merid");
            case 487: return JniLib1563348746.get(a[0], "rate");
            case 488: return JniLib1563348746.get(a[0], "servicePhone");
            case 489: return JniLib1563348746.get(a[0], "unionappid");
            case 490: return JniLib1563348746.get(a[0], "unionappkey");
            case 491: JniLib1563348746.set(a[0], "adAppid", a[1]); return null;
            case 492: JniLib1563348746.set(a[0], "adAppkey", a[1]); return null;
            case 493: JniLib1563348746.set(a[0], "adOpenFlag", a[1]); return null;
            case 494: JniLib1563348746.set(a[0], "appParam", a[1]); return null;
            case 495: JniLib1563348746.set(a[0], "buoyflag", a[1]); return null;
            case 496: JniLib1563348746.set(a[0], "callbackurl", a[1]); return null;
            case 497: JniLib1563348746.set(a[0], "currency", a[1]); return null;
            case 498: JniLib1563348746.set(a[0], "customamtflag", a[1]); return null;
            case 499: JniLib1563348746.set(a[0], "itxflag", a[1]); return null;
            case 500: JniLib1563348746.set(a[0], "merid", a[1]); return null;
            case 501: JniLib1563348746.set(a[0], "rate", a[1]); return null;
            case 502: JniLib1563348746.set(a[0], "servicePhone", a[1]); return null;
            case 503: JniLib1563348746.set(a[0], "unionappid", a[1]); return null;
            case 504: JniLib1563348746.set(a[0], "unionappkey", a[1]); return null;
            case 505: return JniLib1563348746.describe(a[0]);
            case 506: return create((InitData) a[0]);
            // channel/open/ResponseOrder.java
            case 507: return JniLib1563348746.get(a[0], "callback");
            case 508: return JniLib1563348746.get(a[0], "channelPayInfo");
            case 509: return JniLib1563348746.get(a[0], "method");
            case 510: return JniLib1563348746.get(a[0], "order");
            case 511: return JniLib1563348746.get(a[0], "order");
            case 512: return JniLib1563348746.get(a[0], "parameter");
            case 513: return JniLib1563348746.get(a[0], "url");
            case 514: JniLib1563348746.set(a[0], "callback", a[1]); return null;
            case 515: JniLib1563348746.set(a[0], "channelPayInfo", a[1]); return null;
            case 516: JniLib1563348746.set(a[0], "method", a[1]); return null;
            case 517: JniLib1563348746.set(a[0], "order", a[1]); return null;
            case 518: JniLib1563348746.set(a[0], "order", a[1]); return null;
            case 519: JniLib1563348746.set(a[0], "parameter", a[1]); return null;
            case 520: JniLib1563348746.set(a[0], "url", a[1]); return null;
            case 521: return JniLib1563348746.describe(a[0]);
            // channel/open/TxBalance.java
            case 559: return JniLib1563348746.get(a[0], "balance");
            case 560: JniLib1563348746.set(a[0], "balance", a[1]); return null;
            case 561: return JniLib1563348746.describe(a[0]);
            default:
                return JniLib1563348746.NONE;
        }
    }

    /**
     * ResponseInit.create: the channel's view of the server's init answer. The SDK's app id and key
     * stand for the integrator and union app, the answer's url is the callback address, and rate,
     * the float switch and the service phone carry over; the rest keep their defaults.
     */
    private static ResponseInit create(InitData data) {
        ResponseInit init = new ResponseInit();
        init.setMerid(data.getAppId());
        init.setUnionappid(data.getAppId());
        init.setUnionappkey(data.getAppKey());
        init.setCallbackurl(data.getUrl());
        init.setRate(data.getRate());
        init.setBuoyflag(data.getShowFloat());
        init.setServicePhone(data.getServicePhone());
        return init;
    }
}
