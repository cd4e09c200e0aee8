// Stand-in for the network kit's base class of strategies.
package strategy;

import spi.Strategy;

public abstract class BaseStrategy implements Strategy {
}
