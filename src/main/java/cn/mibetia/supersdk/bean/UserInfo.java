/*
 * Carries a user's token, username and package name, with every accessor and toString delegating
 * to JniLib1563348746 with this object, any argument and a fixed index. setPassword also passes
 * its argument to the native side through cV.
 */
package cn.mibetia.supersdk.bean;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 用户信息
 *
 */
public class UserInfo {
    /**token*/
    private String token;

    private String username;
    
    private String packageName;
    
    
    public String getToken() {
        return (String) JniLib1563348746.cL(new Object[]{this, 355});
    }
    public void setToken(String token) {
        JniLib1563348746.cV(new Object[]{this, token, 358});
    }
    public String getUsername() {
        return (String) JniLib1563348746.cL(new Object[]{this, 357});
    }
    public void setUsername(String username) {
        JniLib1563348746.cV(new Object[]{this, username, 359});
    }
    /**
     * Returns through the same cL-and-cast path as the other getters.
     */
    public String getPackageName() {
        return (String) JniLib1563348746.cL(new Object[]{this, 356});
    }
    public void setPassword(String password) {
        JniLib1563348746.cV(new Object[]{this, password, 360});
    }
    @Override
    public String toString() {
        return (String) JniLib1563348746.cL(new Object[]{this, 361});
    }
}
