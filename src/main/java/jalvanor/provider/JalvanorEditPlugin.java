package jalvanor.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * This is the central singleton for the Jalvanor edit plugin. Outside Eclipse it finds plugin.properties and icons/ beside its classes. <!-- begin-user-doc --> <!-- end-user-doc -->
 * 
 * @generated NOT
 */
public final class JalvanorEditPlugin extends EMFPlugin {
    /**
     * Keep track of the singleton. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public static final JalvanorEditPlugin INSTANCE = new JalvanorEditPlugin();

    /**
     * Create the instance. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public JalvanorEditPlugin() {
        super(new ResourceLocator[] {});
    }

    /**
     * Returns no Eclipse plugin, so that the resources are looked up beside this class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    @Override
    public ResourceLocator getPluginResourceLocator() {
        return null;
    }

}
