package ir.ixnotia.bma;

// A module of the larger program that nothing in this program calls; it is only named as a field type.
public class reports {
}
