// Stand-in for image request options (w = as loaded, no transformation).
package com.bumptech.glide;

public final class m_2 {
    public static final m_2 w = new m_2();
}
