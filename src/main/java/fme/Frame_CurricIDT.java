/*
 * Builds the intellectual property page, with an S/N combo box asking whether the company has
 * registrations and a table of those registrations in a scroll pane. Getters create each component
 * lazily and return the same instance afterwards. Clearing resets both the CurricIDT data and the
 * PropIntelectual data. Validation reports only the PropIntelectual table's messages, grouped
 * under this page's caption.
 */
package fme;

import java.awt.Rectangle;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Página do currículo de I&DT: registos de propriedade intelectual (S/N) e o seu quadro.
 */
public class Frame_CurricIDT extends Pagina_Padrao {
	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;
	private JComboBox<String> jComboBox_RegPropIDT = null;
	private JScrollPane jScrollPane_PropIntelectual = null;
	private JTable_Tip jTable_PropIntelectual = null;

	public Frame_CurricIDT() {
		super();
		this.setSize(fmeApp.width, 300);
		this.setBorder(null);
		this.setContentPane(getJContentPane());
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			// The label starts at x=15 and is 400 wide, so it ends at 415, just before the combo
			// box at x=420 on the same row.
			JLabel jLabel_RegPropIDT = new JLabel("A empresa tem registos de propriedade intelectual? (S/N)");
			jLabel_RegPropIDT.setBounds(new Rectangle(15, 60, 400, 20));
			jLabel_RegPropIDT.setFont(fmeComum.letra);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(new LabelTitulo("PROPRIEDADE INTELECTUAL"), null);
			jContentPane.add(new Label2020(), null);
			jContentPane.add(jLabel_RegPropIDT, null);
			jContentPane.add(getJComboBox_RegPropIDT(), null);
			jContentPane.add(getJScrollPane_PropIntelectual(), null);
		}
		return jContentPane;
	}

	public JComboBox<String> getJComboBox_RegPropIDT() {
		if (jComboBox_RegPropIDT == null) {
			// The first entry is the empty string, so index 0 means no answer has been chosen yet.
			jComboBox_RegPropIDT = new JComboBox<String>(new String[] { "", "S", "N" });
			jComboBox_RegPropIDT.setBounds(new Rectangle(420, 60, 50, 20));
			jComboBox_RegPropIDT.setFont(fmeComum.letra);
		}
		return jComboBox_RegPropIDT;
	}

	public JScrollPane getJScrollPane_PropIntelectual() {
		if (jScrollPane_PropIntelectual == null) {
			jScrollPane_PropIntelectual = new JScrollPane(getJTable_PropIntelectual());
			jScrollPane_PropIntelectual.setBounds(new Rectangle(15, 95, fmeApp.width - 30, 160));
		}
		return jScrollPane_PropIntelectual;
	}

	public JTable_Tip getJTable_PropIntelectual() {
		if (jTable_PropIntelectual == null) jTable_PropIntelectual = new JTable_Tip();
		return jTable_PropIntelectual;
	}

	public void clear_page() {
		CBData.CurricIDT.Clear();
		CBData.PropIntelectual.Clear();
	}

	public CHValid_Grp validar_pg() {
		// The group title comes from the caption registered for this page's tag.
		// Paginas.getCaption returns "" if the tag was never registered.
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		// Only the table's messages are added, so the S/N answer is not checked by this method.
		grp.add_grp(CBData.PropIntelectual.validar(null, ""));
		return grp;
	}
}
