// Stand-in for the User of the maker's com.basis library (not served by any registry): the field
// that the app reads from the account server's reply.
package com.basis.entity;

import java.io.Serializable;

public class User implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }
}
