/*
 * Three independent JUnit checks: a call that must end in an IllegalStateException with a fixed
 * message, a user that counts as available only once both open id and token are set, and an init
 * response that copies app id, key and callback URL from the init data.
 */
package com.bangcle.andJni;

import cn.mibetia.supersdk.bean.InitData;
import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.channel.open.ResponseInit;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class DispatchTest {

    @Test
    public void keyWithoutRoutineThrows() {
        try {
            JniLib1563348746.cV(new Object(), 80);
            // This is reached only when the call above returns normally, which fails the test.
            fail();
        } catch (IllegalStateException e) {
            assertEquals("no routine 80", e.getMessage());
        }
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
        // The single app id feeds both the merid and the unionappid fields.
        assertEquals("a1", init.getMerid());
        assertEquals("a1", init.getUnionappid());
        assertEquals("k1", init.getUnionappkey());
        assertEquals("http://127.0.0.1/cb", init.getCallbackurl());
    }
}
