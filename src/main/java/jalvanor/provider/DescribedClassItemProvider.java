package jalvanor.provider;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProvider;

/**
 * This is the item provider adapter for a {@link jalvanor.DescribedClass} object. The class has no features, so EMF's reflective item provider serves it: labelled by its
 * type name, with EMF's generic icon. <!-- begin-user-doc --> <!-- end-user-doc -->
 * 
 * @generated NOT
 */
public class DescribedClassItemProvider extends ReflectiveItemProvider {

    /**
     * This constructs an instance from a factory and a notifier. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public DescribedClassItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

}
