package jalvanor.example;

import jalvanor.JalvanorPackage;
import jalvanor.provider.JalvanorItemProviderAdapterFactory;

import java.io.File;
import java.util.Iterator;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.IViewerNotification;

/**
 * Does an editor's part with the Jalvanor item providers on a .jalvanor model file: prints its tree, labels, icons and property sheet, and sets a property as a
 * property sheet does. <!-- begin-user-doc --> <!-- end-user-doc -->
 * 
 * @generated NOT
 */
public class JalvanorExample {

    /**
     * Runs it: {@code JalvanorExample <model.jalvanor> [<property name> <value>]}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    public static void main(String[] args) {
        if (args.length == 0) {
            System.out.println("usage: JalvanorExample <model.jalvanor> [<property name> <value>]");
            return;
        }
        EPackage.Registry.INSTANCE.put(JalvanorPackage.eNS_URI, JalvanorPackage.eINSTANCE);
        Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("jalvanor", new XMIResourceFactoryImpl());
        ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory();
        adapterFactory.addAdapterFactory(new JalvanorItemProviderAdapterFactory());
        AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(adapterFactory, new BasicCommandStack());
        Resource resource = domain.getResourceSet().getResource(URI.createFileURI(new File(args[0]).getAbsolutePath()), true);

        adapterFactory.addListener(notification -> {
            IViewerNotification viewerNotification = (IViewerNotification) notification;
            System.out.println("changed: " + label(adapterFactory, viewerNotification.getElement())
                    + (viewerNotification.isLabelUpdate() ? " (label update)" : "")
                    + (viewerNotification.isContentRefresh() ? " (content refresh)" : ""));
        });

        for (EObject object : resource.getContents()) {
            print(adapterFactory, object, "");
        }
        if (args.length < 3) {
            return;
        }
        for (Iterator<EObject> objects = resource.getAllContents(); objects.hasNext();) {
            EObject object = objects.next();
            IItemPropertySource propertySource = (IItemPropertySource) adapterFactory.adapt(object, IItemPropertySource.class);
            for (IItemPropertyDescriptor descriptor : propertySource.getPropertyDescriptors(object)) {
                if (descriptor.getDisplayName(object).equals(args[1])) {
                    EAttribute attribute = (EAttribute) descriptor.getFeature(object);
                    descriptor.setPropertyValue(object, EcoreUtil.createFromString(attribute.getEAttributeType(), args[2]));
                }
            }
        }
        System.out.println("after setting " + args[1] + " to " + args[2] + ":");
        for (EObject object : resource.getContents()) {
            print(adapterFactory, object, "");
        }
    }

    /**
     * Prints an object's label and icon, its property sheet rows, and its children indented below it. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    protected static void print(ComposedAdapterFactory adapterFactory, Object object, String indent) {
        String icon = String.valueOf(((IItemLabelProvider) adapterFactory.adapt(object, IItemLabelProvider.class)).getImage(object));
        System.out.println(indent + label(adapterFactory, object) + "  [" + icon.substring(icon.lastIndexOf('/') + 1) + "]");
        IItemPropertySource propertySource = (IItemPropertySource) adapterFactory.adapt(object, IItemPropertySource.class);
        for (IItemPropertyDescriptor descriptor : propertySource.getPropertyDescriptors(object)) {
            Object value = descriptor.getPropertyValue(object);
            System.out.println(indent + "    " + descriptor.getDisplayName(object) + " = " + descriptor.getLabelProvider(object).getText(value));
        }
        for (Object child : ((ITreeItemContentProvider) adapterFactory.adapt(object, ITreeItemContentProvider.class)).getChildren(object)) {
            print(adapterFactory, child, indent + "  ");
        }
    }

    /**
     * Returns an object's label, as the editor's tree shows it. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    protected static String label(ComposedAdapterFactory adapterFactory, Object object) {
        return ((IItemLabelProvider) adapterFactory.adapt(object, IItemLabelProvider.class)).getText(object);
    }

}
