package titlebaroptions;

/**
 * Options a screen may hand to its title bar; a screen returning null keeps the default bar.
 */
public class TitleBarOptions {
}
