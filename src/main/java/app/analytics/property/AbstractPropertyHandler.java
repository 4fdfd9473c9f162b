/*
 * Empty base that concrete platform property handlers extend.
 */
package app.analytics.property;

import com.dormevo.app.data.config.property.platformProperty.PlatformProperty;

public abstract class AbstractPropertyHandler<T extends PlatformProperty> implements PropertyHandler<T> {}
