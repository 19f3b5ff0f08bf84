package com.bangcle.andJni;

import cn.mibetia.supersdk.bean.InitData;
import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.channel.open.ResponseInit;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class DispatchTest {

    @Test
    public void keyWithoutRoutineThrows() {
        try {
            JniLib1563348746.cV(new Object(), 80);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("no routine 80", e.getMessage());
        }
    }

    @Test
    public void interfaceFormsReachTheValuesTheirClassesHold() {
        InitInfo init = new InitInfo();
        init.setPacketid("p1");
        assertEquals("p1", init.getPacketId());
        ResponseInit response = new ResponseInit();
        init.setObj(response);
        assertSame(response, init.getResponseInit());

        PayInfo pay = new PayInfo();
        pay.setCutsomInfo("extra");
        pay.setProductNumber(3);
        assertEquals("extra", pay.getExtra());
        assertEquals(3L, pay.getProductNumber());
    }

    @Test
    public void boxedFlagsKeepTheirNullStateAndToStringPrintsFields() {
        InitData data = new InitData();
        assertNull(data.getShowFloat());
        data.setAppId("app");
        data.setShowFloat(Boolean.FALSE);
        assertEquals(Boolean.FALSE, data.getShowFloat());
        assertTrue(data.toString().startsWith("InitData{appId=app, appKey=null"));
        assertTrue(data.toString().contains("showFloat=false"));
    }

    @Test
    public void userDataIsAvailableOnlyWithOpenIdAndToken() {
        UserData user = new UserData();
        user.setOpenId("o1");
        assertFalse(user.isAvailable());
        user.setToken("t1");
        assertTrue(user.isAvailable());
    }


    @Test
    public void responseInitIsBuiltFromInitData() {
        InitData data = new InitData();
        data.setAppId("a1");
        data.setAppKey("k1");
        data.setUrl("http://127.0.0.1/cb");
        data.setRate(10);
        ResponseInit init = ResponseInit.create(data);
        assertEquals("a1", init.getMerid());
        assertEquals("a1", init.getUnionappid());
        assertEquals("k1", init.getUnionappkey());
        assertEquals("http://127.0.0.1/cb", init.getCallbackurl());
    }
}
