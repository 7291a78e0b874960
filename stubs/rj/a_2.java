// Stand-in for the StringCare library: a listener run once the library is set up.
package rj;

public interface a_2 {
    void a();
}
