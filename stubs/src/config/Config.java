// Stand-in for the HiAnalytics global configuration type.
package config;

public class Config {
}
