// Stand-in for the colour picker library (served by no registry): listener told of each colour change.
package com.a.a;

public interface h {
    void a(int color);
}
