// Stand-in for com.badlogic.a.a.b: the game only creates, stores and passes this object.
package com.badlogic.a.a;

public class b {
}
