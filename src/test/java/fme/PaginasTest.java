/*
 * Builds a new form and checks that each listed page has a height and a caption, and that
 * validating the blank form gives only the impact-description error.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JInternalFrame;

import org.junit.Test;

public class PaginasTest {
	@Test
	public void todasAsPaginasRegistadasComOsSeusDados() {
		Formulario.novo();
		String[] tags = { "Promotor", "ActivEcon", "CurricIDT", "ActLista", "Tecnicos2", "PessoalSC2", "QInv" };
		StringBuilder s = new StringBuilder();
		for (String t : tags) {
			JInternalFrame p = (JInternalFrame) fmeApp.Paginas.getPage(t);
			assertTrue(t, p.getSize().height > 0 && fmeApp.Paginas.getCaption(t).length() > 0);
			// Validation messages from all pages are joined in tag order for the final comparison.
			s.append(((Pagina_Base) p).validar_pg());
		}
		// The registry must hold these seven pages and no others.
		assertEquals(7, fmeApp.Paginas.paginas.size());
		assertTrue(CBData.Inv_CP.started && CBData.Inv_CP_Ext.started && CBData.PropIntelectual.started);
		assertEquals("2 - Impacto no volume de negócios\nImpacto no volume de negócios\n"
				+ "   Erro: Fundamentação e descrição do impacto - Preenchimento obrigatório\n", s.toString());
	}
}
