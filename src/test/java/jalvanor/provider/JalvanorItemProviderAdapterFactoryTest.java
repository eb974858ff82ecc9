/*
 * Checks the item provider factory through a composed factory and an editing domain: which
 * provider class serves each model class, and that one instance serves all objects and supported
 * types. It also covers labels and icons, property descriptors whose edits run as undoable
 * commands, change notifications reaching listeners, and disposal detaching the providers. Every
 * object is put into one XMI resource inside the domain's resource set, so commands from the
 * property sheet find the domain. JUnit creates a fresh instance, and so a fresh factory, domain
 * and resource, for each test.
 */
package jalvanor.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import jalvanor.JalvanorFactory;
import jalvanor.JalvanorPackage;
import jalvanor.NamedClass;
import jalvanor.OutputDeviation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemColorProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.IViewerNotification;
import org.junit.Test;

public class JalvanorItemProviderAdapterFactoryTest {
    /**
     * These are the five interfaces each provider implements; IItemColorProvider is not among them
     * and adapts to null.
     */
    private static final Class<?>[] SUPPORTED_TYPES = { IEditingDomainItemProvider.class, IStructuredItemContentProvider.class, ITreeItemContentProvider.class,
            IItemLabelProvider.class, IItemPropertySource.class };

    private final JalvanorItemProviderAdapterFactory factory = new JalvanorItemProviderAdapterFactory();
    private final ComposedAdapterFactory composed = new ComposedAdapterFactory(factory);
    private final AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(composed, new BasicCommandStack());
    private final Resource resource = new XMIResourceImpl(URI.createURI("test.jalvanor"));
    {
        // Runs after the field initializers above; without it, property edits find no editing
        // domain, and the undos in the property test would have nothing to revert.
        domain.getResourceSet().getResources().add(resource);
    }

    /**
     * The cast assumes every classifier of the package is an EClass; a data type or enum added to
     * the model would make the loops over getEClassifiers throw here.
     */
    private EObject create(EClassifier eClass) {
        EObject object = JalvanorFactory.eINSTANCE.create((EClass) eClass);
        resource.getContents().add(object);
        return object;
    }

    private OutputDeviation outputDeviation(String name) {
        OutputDeviation outputDeviation = (OutputDeviation) create(JalvanorPackage.Literals.OUTPUT_DEVIATION);
        outputDeviation.setName(name);
        return outputDeviation;
    }

    private Object provider(Object object, Class<?> type) {
        return composed.adapt(object, type);
    }

    @Test
    public void adaptsEveryClassToItsOneSharedProviderForEachSupportedType() {
        for (EClassifier eClass : JalvanorPackage.eINSTANCE.getEClassifiers()) {
            EObject first = create(eClass);
            EObject second = create(eClass);
            Object provider = provider(first, IItemLabelProvider.class);
            // For example, class NamedClass must be served by NamedClassItemProvider.
            assertEquals(eClass.getName() + "ItemProvider", provider.getClass().getSimpleName());
            for (Class<?> type : SUPPORTED_TYPES) {
                assertSame(provider, provider(first, type));
                assertSame(provider, provider(second, type));
            }
            assertNull(provider(first, IItemColorProvider.class));
        }
        // Adding a classifier to the package makes this fail until the count is updated.
        assertEquals(14, JalvanorPackage.eINSTANCE.getEClassifiers().size());
    }

    @Test
    public void labelsAndIcons() {
        OutputDeviation named = outputDeviation("O-");
        IItemLabelProvider labels = (IItemLabelProvider) provider(named, IItemLabelProvider.class);
        assertEquals("Output Deviation O-", labels.getText(named));
        // An empty name gives the type name alone, with no trailing space.
        assertEquals("Output Deviation", labels.getText(outputDeviation("")));
        // The icon is found under icons/ beside the provider classes, because the edit plugin
        // returns no Eclipse plugin locator.
        assertTrue(labels.getImage(named).toString().endsWith("icons/full/obj16/OutputDeviation.gif"));

        NamedClass namedClass = (NamedClass) create(JalvanorPackage.Literals.NAMED_CLASS);
        labels = (IItemLabelProvider) provider(namedClass, IItemLabelProvider.class);
        assertEquals("Named Class", labels.getText(namedClass));
        namedClass.setName("Pump");
        assertEquals("Named Class Pump", labels.getText(namedClass));
        assertTrue(labels.getImage(namedClass).toString().endsWith("icons/full/obj16/NamedClass.gif"));

        EObject describedClass = create(JalvanorPackage.Literals.DESCRIBED_CLASS);
        assertEquals("Described Class", ((IItemLabelProvider) provider(describedClass, IItemLabelProvider.class)).getText(describedClass));
    }

    @Test
    public void propertySheetSetsTheModelThroughTheCommandStack() {
        OutputDeviation outputDeviation = outputDeviation("O-");
        List<IItemPropertyDescriptor> descriptors = ((IItemPropertySource) provider(outputDeviation, IItemPropertySource.class)).getPropertyDescriptors(outputDeviation);
        List<String> names = new ArrayList<String>();
        for (IItemPropertyDescriptor descriptor : descriptors) {
            names.add(descriptor.getDisplayName(outputDeviation));
        }
        assertEquals(Arrays.asList("Name", "Default String", "System Out Port"), names);
        assertEquals("The Default String of the Output Deviation", descriptors.get(1).getDescription(outputDeviation));

        // Indices 1 and 2 rely on the descriptor order asserted above.
        descriptors.get(1).setPropertyValue(outputDeviation, "omission");
        descriptors.get(2).setPropertyValue(outputDeviation, Boolean.TRUE);
        assertEquals("omission", outputDeviation.getDefaultString());
        assertTrue(outputDeviation.isSystemOutPort());
        // The two undos revert the edits newest first, restoring the unset values null and false.
        domain.getCommandStack().undo();
        domain.getCommandStack().undo();
        assertNull(outputDeviation.getDefaultString());
        assertFalse(outputDeviation.isSystemOutPort());

        assertTrue(domain.getNewChildDescriptors(outputDeviation, null).isEmpty());
    }

    @Test
    public void changesReachTheFactoriesListenersAsLabelUpdates() {
        List<Notification> heard = new ArrayList<Notification>();
        // Listening on both the factory and the composed factory, which forwards what the factory
        // fires, means each change is heard twice.
        factory.addListener(heard::add);
        composed.addListener(heard::add);
        OutputDeviation outputDeviation = outputDeviation("O-");
        // Adapting attaches the provider to the object; without this no provider hears the setters
        // and nothing is fired.
        provider(outputDeviation, IItemLabelProvider.class);

        outputDeviation.setName("O+");
        outputDeviation.setDefaultString("omission");
        outputDeviation.setSystemOutPort(true);
        // Three setter calls, each heard by both listeners, give 3 × 2 = 6.
        assertEquals(6, heard.size());
        for (Notification notification : heard) {
            assertTrue(((IViewerNotification) notification).isLabelUpdate());
            assertFalse(((IViewerNotification) notification).isContentRefresh());
            assertSame(outputDeviation, ((IViewerNotification) notification).getElement());
        }
    }

    @Test
    public void disposeDisposesEveryProviderItCreated() {
        List<EObject> objects = new ArrayList<EObject>();
        for (EClassifier eClass : JalvanorPackage.eINSTANCE.getEClassifiers()) {
            objects.add(create(eClass));
            provider(objects.get(objects.size() - 1), IItemLabelProvider.class);
        }
        // Disposing the inner factory, not the composed one, must still remove every provider it
        // attached, one per object from the loop above.
        factory.dispose();
        for (EObject object : objects) {
            assertTrue(object.eClass().getName(), object.eAdapters().isEmpty());
        }
    }
}
